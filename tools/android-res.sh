#!/bin/sh
# Build step (generate-sources): puts the classes of every AAR on the class path, links the AARs'
# resources with the app's through aapt2 into the resource apk Robolectric loads, and makes R.java.
set -e
T=target
FW=/usr/share/android-framework-res/framework-res.apk
[ -f "$FW" ] || { echo "android-res.sh: $FW missing (apt-get install aapt android-framework-res)" >&2; exit 1; }
rm -rf $T/aapt $T/generated-sources/r
mkdir -p $T/aapt/aar $T/aapt/flat $T/classes $T/generated-sources/r
pkgs=""
overlays=""
for aar in $T/aars/*.aar; do
  n=$(basename "$aar" .aar)
  d=$T/aapt/aar/$n
  mkdir -p "$d"
  unzip -qq -o "$aar" -d "$d"
  case "$n" in refresh-*) java -cp "$T/tools/asm-9.7.jar:$T/tools/asm-commons-9.7.jar" tools/Jetify.java "$d/classes.jar";; esac
  [ -f "$d/classes.jar" ] && unzip -qq -o "$d/classes.jar" -d $T/classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d $T/classes; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o $T/aapt/flat/$n.zip
    overlays="$overlays -R $T/aapt/flat/$n.zip"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  fi
done
aapt2 compile --dir src/main/res -o $T/aapt/flat/app.zip
assets=""
[ -d src/main/assets ] && assets="-A src/main/assets"
# R for the app, its UI library and the stand-in libraries that read R ids, and for each AAR package.
extra="com.vellalor.baseui:me.winds.widget:io.dcloud.base$pkgs"
aapt2 link -I $FW --manifest src/main/AndroidManifest.xml -o $T/aapt/resources.ap_ --auto-add-overlay \
  $overlays -R $T/aapt/flat/app.zip $assets --java $T/generated-sources/r \
  --extra-packages "$extra" --output-text-symbols $T/aapt/R.txt 2>&1 | grep -v "Unknown chunk type" >&2 || true
[ -f $T/aapt/resources.ap_ ] || { echo "android-res.sh: aapt2 link failed" >&2; exit 1; }
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/aapt/resources.ap_
P
