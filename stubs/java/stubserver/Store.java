// Stand-in for the shop's servers (test double, not the real service): the in-memory store.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The shop's data: named tables of JSON rows, seeded from {@code stubserver/seed.json} on the
 * class path and changed by the requests. Rows that belong to a member carry "memberId". Log-in
 * state (SMS codes sent, tokens given out) lives here too. Handlers run one at a time (the server
 * locks the store around each request).
 */
public final class Store {

    public static final String SEED = "stubserver/seed.json";

    private final JSONObject db;
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private volatile String lastSmsPhone, lastSmsCode;

    public Store(JSONObject seed) {
        this.db = seed;
    }

    /**
     * The seed, plus the tables of each area's own seed file {@code stubserver/seed-<area class, lower case>.json} if it has one;
     * the rows of a table the seed already has are added to it (e.g. an area's own goods).
     */
    public static Store fromSeed() {
        JSONObject db = read(SEED);
        if (db == null) throw new IllegalStateException(SEED + " is not on the class path");
        for (Api api : Areas.ALL) {
            JSONObject more = read("stubserver/seed-" + api.getClass().getSimpleName().toLowerCase() + ".json");
            if (more == null) continue;
            for (Map.Entry<String, Object> e : more.entrySet()) {
                if (e.getValue() instanceof JSONArray && db.get(e.getKey()) instanceof JSONArray) db.getJSONArray(e.getKey()).addAll((JSONArray) e.getValue());
                else db.put(e.getKey(), e.getValue());
            }
        }
        return new Store(db);
    }

    private static JSONObject read(String resource) {
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream(resource)) {
            return in == null ? null : JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), Feature.OrderedField);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- tables

    /** The table of this name (created empty when the seed has none). */
    public JSONArray table(String name) {
        JSONArray t = db.getJSONArray(name);
        if (t == null) {
            t = new JSONArray();
            db.put(name, t);
        }
        return t;
    }

    /** A single seeded object (settings that are not a table), or an empty one. */
    public JSONObject object(String name) {
        JSONObject o = db.getJSONObject(name);
        return o == null ? new JSONObject() : o;
    }

    /** The row whose "id" equals id (compared as text), or null. */
    public JSONObject byId(String table, Object id) {
        return first(table, r -> id != null && String.valueOf(id).equals(r.getString("id")));
    }

    public JSONObject first(String table, Predicate<JSONObject> test) {
        for (int i = 0; i < table(table).size(); i++) {
            JSONObject row = table(table).getJSONObject(i);
            if (test.test(row)) return row;
        }
        return null;
    }

    public List<JSONObject> where(String table, Predicate<JSONObject> test) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < table(table).size(); i++) {
            JSONObject row = table(table).getJSONObject(i);
            if (test.test(row)) out.add(row);
        }
        return out;
    }

    /** The rows of this member. */
    public List<JSONObject> mine(String table, JSONObject member) {
        int id = member.getIntValue("id");
        return where(table, r -> r.getIntValue("memberId") == id);
    }

    /** Adds the row with the next free numeric id and returns it. */
    public JSONObject insert(String table, JSONObject row) {
        int max = 0;
        for (int i = 0; i < table(table).size(); i++) {
            max = Math.max(max, table(table).getJSONObject(i).getIntValue("id"));
        }
        row.put("id", max + 1);
        table(table).add(row);
        return row;
    }

    public boolean remove(String table, JSONObject row) {
        return table(table).remove(row);
    }

    /** A fresh sequence value for numbers such as order numbers (kept in table "sequences"). */
    public long next(String sequence, long start) {
        JSONObject seq = object("sequences");
        long value = seq.containsKey(sequence) ? seq.getLongValue(sequence) + 1 : start;
        seq.put(sequence, value);
        db.put("sequences", seq);
        return value;
    }

    // ---------------------------------------------------------------- members and log-in

    public JSONObject memberByPhone(String phone) {
        return first("members", m -> phone != null && phone.equals(m.getString("phone")));
    }

    public JSONObject memberByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        Integer id = tokens.get(token);
        return id == null ? null : byId("members", id);
    }

    /** Gives out a new random token for this member. */
    public String newToken(JSONObject member) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        tokens.put(sb.toString(), member.getIntValue("id"));
        return sb.toString();
    }

    public void dropToken(String token) {
        if (token != null) tokens.remove(token);
    }

    /** Makes a random 6-digit code for this phone, valid for 5 minutes, and logs it. */
    public String sendSmsCode(String phone) {
        return sendSmsCode(phone, 6);
    }

    /** The same with a code of this many digits (the deposit check's dialog takes 4). */
    public String sendSmsCode(String phone, int digits) {
        String code = String.format("%0" + digits + "d", random.nextInt((int) Math.pow(10, digits)));
        smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
        lastSmsPhone = phone;
        lastSmsCode = code;
        StubServer.log("SMS code for " + phone + ": " + code);
        return code;
    }

    /** Milliseconds since the last code went to this phone, or -1 when none did. */
    public long smsAge(String phone) {
        String[] sent = smsCodes.get(phone);
        return sent == null ? -1 : System.currentTimeMillis() - Long.parseLong(sent[1]);
    }

    /** True when the code is the one last sent to this phone and not older than 5 minutes; a matching code is used up. */
    public boolean checkSmsCode(String phone, String code) {
        String[] sent = smsCodes.get(phone);
        if (sent == null || code == null) return false;
        if (System.currentTimeMillis() - Long.parseLong(sent[1]) > 5 * 60_000L) return false;
        if (!sent[0].equals(code.trim())) return false;
        smsCodes.remove(phone);
        return true;
    }

    public String lastSmsCode() {
        return lastSmsCode;
    }

    public String lastSmsCode(String phone) {
        String[] sent = smsCodes.get(phone);
        return sent != null ? sent[0] : (phone != null && phone.equals(lastSmsPhone) ? lastSmsCode : null);
    }

    // ---------------------------------------------------------------- uploaded files

    public void putFile(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    public byte[] file(String path) {
        return files.get(path);
    }

    // ---------------------------------------------------------------- helpers

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String money(double value) {
        return String.format("%.2f", Math.round(value * 100) / 100.0);
    }

    /** Rows page by page: page from 1. */
    public static <T> List<T> page(List<T> rows, int page, int pageSize) {
        int from = Math.min(rows.size(), (page - 1) * pageSize);
        int to = Math.min(rows.size(), from + pageSize);
        return new ArrayList<>(rows.subList(from, to));
    }

    public static JSONArray array(List<?> rows) {
        JSONArray out = new JSONArray();
        out.addAll(rows);
        return out;
    }
}
