// Stand-in for the shop's servers (test double, not the real service): a shop's page and its licence behind a picture code.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * A shop's introduction, and the picture code (captcha) asked before its licence is shown: the
 * picture holds random digits kept for the browser session (cookie EO2OSESSIONID, set with the
 * picture); checking compares the typed code with it.
 */
final class ShopApi implements Api {

    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(Routes r) {
        r.on(Hosts.MALL, "api/supplier/customer/supplier/getSupplierInfo", this::info);
        // the shop's licence page, opened once the picture code is passed
        r.on(Hosts.MALL, "api/supplier/customer/supplier/getSupplierInfoSpecial", this::info);
        r.on(Hosts.MALL, "api/user/customer/common/getCaptcha", this::captcha);
        r.on(Hosts.MALL, "api/user/customer/common/checkCapt", req -> {
            String expected = codes.get(session(req));
            String typed = req.str("captcha");
            if (expected == null || typed == null || !expected.equalsIgnoreCase(typed)) throw ApiError.fail("图形验证码错误");
            codes.remove(session(req));
            return null;
        });
    }

    /** ShopDetailsData */
    private Object info(Req req) {
        JSONObject s = req.store.byId("suppliers", req.str("id"));
        if (s == null) throw ApiError.fail("店铺不存在");
        int sold = 0;
        for (JSONObject g : req.store.where("goods", g -> g.getIntValue("supplierId") == s.getIntValue("id"))) sold += g.getIntValue("saleNum");
        JSONObject vo = new JSONObject(true);
        vo.put("id", s.getIntValue("id"));
        vo.put("name", s.getString("name"));
        vo.put("logoUrl", Assets.url(req, s.getString("logoUrl")));
        vo.put("shopIntroduce", s.getString("introduce"));
        vo.put("contactPerson", s.getString("contactPerson"));
        vo.put("contactPhone", s.getString("contactPhone"));
        vo.put("qq", s.getString("qq"));
        vo.put("companyAddress", s.getString("address"));
        vo.put("createdAt", s.getString("createdAt"));
        vo.put("uniSCID", s.getString("uniSCID"));
        vo.put("licenceUrl", Assets.url(req, "licence/" + s.getIntValue("id") + ".png"));
        vo.put("uniSCIDUrl", Assets.url(req, "licence/" + s.getIntValue("id") + ".png"));
        vo.put("registerUrl", new JSONArray());
        vo.put("monthSaleNum", sold);
        if (OaoApi.isShop(s)) vo.put("oaoSupplierExt", OaoApi.ext(req, s));
        return vo;
    }

    private static String session(Req req) {
        String cookie = req.header("Cookie");
        if (cookie == null) return null;
        for (String part : cookie.split(";")) {
            String[] kv = part.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals("EO2OSESSIONID") && !kv[1].isEmpty()) return kv[1];
        }
        return null;
    }

    /** A PNG of 4 random digits; the session cookie comes after another cookie, as the app reads it. */
    private Object captcha(Req req) {
        String session = session(req);
        if (session == null) session = UUID.randomUUID().toString().replace("-", "");
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) code.append(random.nextInt(10));
        codes.put(session, code.toString());
        StubServer.log("picture code for session " + session + ": " + code);
        return Raw.bytes("image/png", draw(code.toString()))
                .header("Set-Cookie", "SERVERID=stubserver; Path=/")
                .header("Set-Cookie", "EO2OSESSIONID=" + session + "; Path=/; HttpOnly");
    }

    /** Seven-segment digits (no fonts needed). */
    static byte[] draw(String digits) {
        int[] segments = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        BufferedImage image = new BufferedImage(24 * digits.length() + 8, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(new Color(0x33, 0x55, 0x99));
        for (int i = 0; i < digits.length(); i++) {
            int s = segments[digits.charAt(i) - '0'];
            int x = 6 + i * 24, y = 4;
            if ((s & 1) != 0) g.fillRect(x + 2, y, 14, 3);
            if ((s & 2) != 0) g.fillRect(x + 16, y + 2, 3, 14);
            if ((s & 4) != 0) g.fillRect(x + 16, y + 18, 3, 14);
            if ((s & 8) != 0) g.fillRect(x + 2, y + 30, 14, 3);
            if ((s & 16) != 0) g.fillRect(x, y + 18, 3, 14);
            if ((s & 32) != 0) g.fillRect(x, y + 2, 3, 14);
            if ((s & 64) != 0) g.fillRect(x + 2, y + 15, 14, 3);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
