// Stand-in for the shop's servers (test double, not the real service): a body sent as it is.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A body written without the envelope: for callers that parse the whole answer themselves
 * (OkGoUtil's direct calls, file downloads).
 */
public final class Raw {

    public final int status;
    public final String contentType;
    public final byte[] body;
    /** Extra response headers as name/value pairs, in order (a name may repeat, e.g. Set-Cookie). */
    public final List<String[]> headers = new ArrayList<>();

    public Raw(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public static Raw json(Object value) {
        return new Raw(200, "application/json; charset=utf-8",
                JSON.toJSONString(value, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect)
                        .getBytes(StandardCharsets.UTF_8));
    }

    public static Raw bytes(String contentType, byte[] body) {
        return new Raw(200, contentType, body);
    }

    public Raw header(String name, String value) {
        headers.add(new String[]{name, value});
        return this;
    }
}
