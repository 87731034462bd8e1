// Stand-in for the shop's servers (test double, not the real service): hosts the app calls directly through OkGoUtil.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Endpoints that OkGoUtil calls directly, whose callers parse the whole body in their own format
 * (so these answers are {@link Raw}): file upload, the event log, the OAO (nearby shops) API whose
 * answers are {"requestResult":{"success","message","returnData"}}.
 */
final class DirectApi implements Api {

    @Override
    public void register(Routes r) {
        r.on(Hosts.UPLOAD, "uploadfile", this::upload);
        r.on(Hosts.EVENT_LOG, "api/data/dataReport", req -> {
            JSONObject event = new JSONObject(true);
            event.put("commonInfo", req.in().get("commonInfo"));
            event.put("eventInfo", req.in().get("eventInfo"));
            event.put("pageInfo", req.in().get("pageInfo"));
            event.put("receivedAt", Store.now());
            req.store.insert("events", event);
            JSONObject answer = new JSONObject(true);
            answer.put("success", true);
            answer.put("message", "ok");
            return Raw.json(answer);
        });
        r.on(Hosts.OAO, "merchant/manage/getApplicationing", req -> {
            JSONObject m = req.member();
            JSONObject data = new JSONObject();
            data.put("status", !req.store.where("oaoApplications", a -> a.getIntValue("memberId") == m.getIntValue("id")).isEmpty());
            return oao(data);
        });
    }

    /** The OAO answer format. */
    static Raw oao(Object returnData) {
        JSONObject result = new JSONObject(true);
        result.put("success", true);
        result.put("message", "ok");
        result.put("returnData", returnData);
        JSONObject answer = new JSONObject();
        answer.put("requestResult", result);
        return Raw.json(answer);
    }

    /** The OAO request body: form field "requestParam" holding JSON. */
    static JSONObject oaoParams(Req req) {
        String p = req.str("requestParam");
        return p == null ? new JSONObject() : JSON.parseObject(p);
    }

    /** UpLoadFileVo: keeps each uploaded file and answers its URL (returnCode 0 is success). */
    private Object upload(Req req) {
        JSONObject answer = new JSONObject(true);
        if (req.files.isEmpty()) {
            answer.put("returnCode", 1);
            answer.put("describeMsg", "没有收到文件");
            return Raw.json(answer);
        }
        JSONArray urls = new JSONArray();
        for (Req.Upload up : req.files.values()) {
            String path = "upload/" + req.store.next("upload", 1) + "-" + up.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
            req.store.putFile(path, up.bytes);
            urls.add(Assets.url(req, path));
        }
        JSONObject data = new JSONObject();
        data.put("url", urls);
        answer.put("returnCode", 0);
        answer.put("describeMsg", "上传成功");
        answer.put("data", data);
        return Raw.json(answer);
    }
}
