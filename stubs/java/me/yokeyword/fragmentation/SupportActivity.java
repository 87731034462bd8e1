// Stand-in for Fragmentation (me.yokeyword.fragmentation.SupportActivity): an AppCompatActivity whose
// back key goes through onBackPressedSupport(), which subclasses override; by default it pops the
// fragment back stack, or finishes the activity when that is empty.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        super.onBackPressed();
    }
}
