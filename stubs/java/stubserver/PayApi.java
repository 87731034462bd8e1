// Stand-in for the shop's servers (test double, not the real service): the cashier. It never takes money.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

/**
 * Paying an order. This is a payment service, so the stand-in only answers the unpaid path: it
 * hands out pay sessions (the H5 cashier page, the in-app cashier's pay types), and every payment
 * stays unpaid (the result query answers "not paid", a quick-pay confirmation is refused).
 */
final class PayApi implements Api {

    /** PayResultVo.orderStatus of a paid order; anything else is unpaid. */
    static final int PAID = 2, UNPAID = 1;

    @Override
    public void register(Routes r) {
        r.on(Hosts.MALL, "api/order/customer/order/createPay", this::createPay);
        r.on(Hosts.GATEWAY, "pay-center/cashier/call", this::call);
        r.on(Hosts.GATEWAY, "pay-center/cashier/render", req -> {
            JSONObject session = session(req, req.str("renderToken"), "renderToken");
            return renderData(req, session);
        });
        r.on(Hosts.GATEWAY, "pay-center/cashier/pay/result", this::result);
        for (String path : new String[]{"pay-center/cashier/kuaijie/dougong/pay/confirm", "pay-center/cashier/kuaijie/fuyou/protocol/pay",
                "pay-center/cashier/kuaijie/tonglian/pay/confirm", "pay-center/cashier/kuaijie/tonglianv2/pay/confirm"}) {
            r.on(Hosts.GATEWAY, path, req -> {
                req.member();
                throw ApiError.fail("支付未完成：支付通道未响应");
            });
        }
        r.on(Hosts.PAYAPP, "cashier/h5", this::cashierPage);
    }

    private static JSONObject session(Req req, String token, String key) {
        JSONObject m = req.member();
        JSONObject s = req.store.first("paySessions", x -> token != null && token.equals(x.getString(key)));
        if (s == null || s.getIntValue("memberId") != m.getIntValue("id")) throw ApiError.fail("支付信息已失效，请重新支付");
        return s;
    }

    /** CashierCallVo: opens a pay session for an amount (in cents) and lists the pay types. */
    private Object call(Req req) {
        JSONObject m = req.member();
        JSONObject s = new JSONObject(true);
        s.put("memberId", m.getIntValue("id"));
        s.put("renderToken", UUID.randomUUID().toString().replace("-", ""));
        s.put("payToken", UUID.randomUUID().toString().replace("-", ""));
        s.put("totalFee", req.number("totalFee", 0));
        s.put("groupOrderNo", null);
        req.store.insert("paySessions", s);
        JSONObject vo = new JSONObject(true);
        vo.put("renderToken", s.getString("renderToken"));
        vo.put("renderData", renderData(req, s));
        return vo;
    }

    /** CashierCallVo.RenderDataBean */
    private static JSONObject renderData(Req req, JSONObject session) {
        JSONArray types = new JSONArray();
        String[][] all = {{"1", "微信支付"}, {"2", "支付宝支付"}};
        for (String[] t : all) {
            JSONObject o = new JSONObject(true);
            o.put("payType", Integer.parseInt(t[0]));
            o.put("name", t[1]);
            o.put("selected", "2".equals(t[0]) ? 1 : 0);
            types.add(o);
        }
        JSONArray cards = new JSONArray();
        for (JSONObject c : req.store.mine("bankCards", req.member())) {
            JSONObject o = new JSONObject(true);
            o.put("bankId", c.getString("id"));
            o.put("bankName", c.getString("bankName"));
            o.put("bankNo", c.getString("bankNo"));
            cards.add(o);
        }
        JSONObject data = new JSONObject(true);
        data.put("payToken", session.getString("payToken"));
        data.put("totalFee", session.get("totalFee"));
        data.put("payTypeList", types);
        data.put("selfKuaijieList", cards);
        return data;
    }

    /** UnifyPayVo for an unpaid group order: the H5 cashier page, or (cashierType simplePay) the chosen pay type's hand-off. */
    private Object createPay(Req req) {
        JSONObject m = req.member();
        if (WholesaleApi.b2b(req) && req.has("payMethod")) return WholesaleApi.pay(req, m);
        String group = req.str("groupOrderNo");
        List<JSONObject> orders = req.store.where("orders", o -> o.getIntValue("memberId") == m.getIntValue("id") && o.getString("groupOrderNo").equals(group));
        OrderApi.orders(req, m); // cancels unpaid orders past their time
        double amount = orders.isEmpty() ? OrderHistory.payAmount(req, m, group) : 0; // none: an unpaid legacy order (历史订单) of this number
        for (JSONObject o : orders) {
            if (!"WAIT_PAY".equals(o.getString("status"))) throw ApiError.fail("订单已" + OrderApi.statusName(o.getString("status")) + "，无需支付");
            amount += OrderApi.payAmount(o);
        }
        String payNo = "P" + group;
        JSONObject vo = new JSONObject(true);
        vo.put("orderNo", group);
        vo.put("payNo", payNo);
        if ("simplePay".equals(req.str("cashierType"))) {
            JSONObject s = session(req, req.str("payToken"), "payToken");
            s.put("groupOrderNo", group);
            int type = req.integer("payType", 0);
            vo.put("payType", type);
            if (type == 1) {
                JSONObject wx = new JSONObject(true);
                wx.put("wxType", 1);
                wx.put("appId", "wx-stand-in");
                wx.put("openAppType", 0);
                wx.put("miniprogramScheme", "weixin://dl/business/?t=" + s.getString("payToken"));
                vo.put("wxPayPreResponse", wx);
            } else if (type == 2) {
                JSONObject ali = new JSONObject(true);
                ali.put("alipayType", 0);
                ali.put("orderNo", payNo);
                ali.put("appOpenParam", "out_trade_no=" + payNo + "&total_amount=" + Store.money(amount));
                ali.put("mobileWebOpenParam", "");
                vo.put("alipay", ali);
            } else if (type == 3 || type == 5) {
                JSONObject k = new JSONObject();
                k.put("kuaijieType", 100);
                vo.put("kuaijieSelf", k);
            } else {
                throw ApiError.fail("支付方式错误，无法支付");
            }
        } else {
            String cashier = Assets.origin(req) + "/" + Hosts.PAYAPP + "/cashier/h5?payNo=" + payNo + "&amount=" + Store.money(amount);
            vo.put("cashierH5Url", cashier);
            vo.put("cashierType", 1);
            if (req.has("payMethod")) handOff(vo, req.str("payMethod"), payNo, amount, cashier);
        }
        return vo;
    }

    /**
     * The chosen pay method's hand-off (the older pay screen sends payMethod): the field
     * UnifyPayUtils reads for that method, pointing at the pay number; no money is taken.
     */
    private static void handOff(JSONObject vo, String method, String payNo, double amount, String cashier) {
        vo.put("payMethod", method);
        switch (method) {
            case "1": // WeChat app: the signed request the WeChat SDK takes
                JSONObject wx = new JSONObject(true);
                wx.put("appid", "wx-stand-in");
                wx.put("partnerid", "stand-in");
                wx.put("prepayid", payNo);
                wx.put("package", "Sign=WXPay");
                wx.put("noncestr", payNo);
                wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                wx.put("sign", "unsigned");
                vo.put("weChatAPPInfo", wx);
                break;
            case "4": // Alipay app
                vo.put("payInfo", "out_trade_no=" + payNo + "&total_amount=" + Store.money(amount));
                break;
            case "9": case "14": // WeChat mini program / Alipay life account: the order in their pages
                vo.put("pubOrderNo", payNo);
                break;
            case "20": case "31": // the market mini programs
                vo.put("payKey", payNo);
                break;
            case "34": // Alipay by its scan code
                vo.put("qrCode", "https://qr.shopsite.example/" + payNo);
                break;
            case "444": // Alipay web page
                vo.put("qrcodeUrl", cashier);
                break;
            case "50": // quick pay form
                vo.put("formUrl", cashier);
                break;
            default:
                throw ApiError.fail("支付方式错误，无法支付");
        }
    }

    /** PayResultVo: the order of the pay session is paid or not (the stand-in never pays it). */
    private Object result(Req req) {
        JSONObject s = session(req, req.str("payToken"), "payToken");
        String group = s.getString("groupOrderNo");
        JSONObject order = group == null ? null : req.store.first("orders", o -> group.equals(o.getString("groupOrderNo")));
        JSONObject vo = new JSONObject(true);
        vo.put("orderStatus", order != null && order.getString("payTime") != null ? PAID : UNPAID);
        vo.put("orderNo", group);
        return vo;
    }

    /** The H5 cashier: shows the amount; no way to pay is offered. */
    private Object cashierPage(Req req) {
        String html = "<!DOCTYPE html><html><head><meta charset='utf-8'><title>收银台</title></head><body>"
                + "<h3>收银台</h3><p>订单支付单号：" + escape(req.str("payNo", "")) + "</p><p>应付金额：¥" + escape(req.str("amount", "0.00")) + "</p>"
                + "<p>暂无可用的支付方式，订单未支付。</p></body></html>";
        return Raw.bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
