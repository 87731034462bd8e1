// Stand-in for the shop's servers (test double, not the real service): the shopkeeper's management area.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The shopkeeper's (SVIP) centre and what hangs off it: the service-fee account and its limits,
 * the SVIP agreement, the promotion code, materials to download, fans, the wallet log and bank
 * cards. A shopkeeper's own settings are a row of "svipAccounts" (by memberId); a member without
 * one has an empty account.
 */
final class ManagerApi implements Api {

    static final String SUCAI = "sucaiapi.shopsite.example";
    /** ApiConfig.HOST_OPENSERVICE: the face check. */
    static final String OPENSERVICE = "openservice.shopsite.example";
    /** ApiConfig.HOST_TASK: the brand-talent task centre. */
    static final String TASK = "taskapi.shopsite.example";

    @Override
    public void register(Routes r) {
        // ------------------------------------------------ SVIP centre
        r.on(Hosts.GATEWAY, "creditaccount/serviceCharge/queryAccount", req -> {
            JSONObject a = account(req);
            double fee = a.getDoubleValue("fee"), frozen = a.getDoubleValue("freezeFee");
            JSONObject vo = new JSONObject(true);
            vo.put("fee", Store.money(fee));
            vo.put("freezeFee", Store.money(frozen));
            vo.put("totalFee", Store.money(fee + frozen));
            return vo;
        });
        r.on(Hosts.GATEWAY, "user-center/creditWhiteList/verify", req -> {
            JSONObject vo = new JSONObject();
            vo.put("isWhiteList", account(req).getBooleanValue("whiteList"));
            return vo;
        });
        r.on(Hosts.GATEWAY, "user-center/userBenefitBlacklist/verify", req -> {
            JSONObject vo = new JSONObject();
            vo.put("isBlacklist", account(req).getBooleanValue("blacklist"));
            return vo;
        });
        r.on(Hosts.GATEWAY, "creditaccount/api/v1/limitationNameList/isExistLimitation", req -> {
            JSONObject m = req.member();
            JSONArray list = new JSONArray();
            JSONArray types = account(req).getJSONArray("limitations");
            for (int i = 0; types != null && i < types.size(); i++) {
                JSONObject o = new JSONObject(true);
                o.put("id", i + 1);
                o.put("type", types.getIntValue(i));
                o.put("status", 1);
                o.put("userCode", m.getIntValue("code"));
                list.add(o);
            }
            JSONObject vo = new JSONObject();
            vo.put("data", list);
            return vo;
        });
        r.on(Hosts.GATEWAY, "creditaccount/api/v1/ceditAllocationContractReplenish/needSign", req -> {
            JSONObject vo = new JSONObject();
            vo.put("needSign", account(req).getBooleanValue("needSign"));
            return vo;
        });
        r.on(Hosts.GATEWAY, "user-center/user/operate/secondaryPasswordCheck", req -> {
            String pwd = account(req).getString("secondaryPassword");
            boolean ok = pwd != null && pwd.equals(req.str("secondaryPassword"));
            JSONObject vo = new JSONObject();
            vo.put("result", ok);
            vo.put("status", ok ? 200 : -200);
            return vo;
        });
        r.on(Hosts.GATEWAY, "user-center/user/operate/sign", req -> {
            req.member().put("isSign", 1);
            return null;
        });
        r.on(Hosts.MAIN, "api/member_center/showApplicationCompliance", req -> {
            JSONObject vo = new JSONObject();
            vo.put("show_application_compliance", account(req).getBooleanValue("showApplicationCompliance"));
            vo.put("transferred", false);
            return vo;
        });
        r.on(Hosts.MAIN, "api/common/getOrgConfig", req -> req.store.first("orgConfig", x -> true));
        r.on(Hosts.MAIN, "api/common/getArticle", req -> {
            String code = req.str("code");
            JSONObject a = req.store.first("articles", x -> code != null && code.equals(x.getString("code")));
            if (a == null) throw ApiError.fail("文章不存在");
            JSONObject vo = new JSONObject(true);
            vo.put("subject", a.getString("subject"));
            vo.put("subhead", a.getString("subhead"));
            vo.put("description", a.getString("description"));
            vo.put("createTime", a.getIntValue("createTime"));
            return vo;
        });
        r.on(SUCAI, "user/task/getUserTask", req -> {
            JSONObject tasks = account(req).getJSONObject("materialTasks");
            return tasks == null ? UnreachedApi.materialTasks(req) : tasks;
        });

        // ------------------------------------------------ promotion code, materials
        r.on(Hosts.GATEWAY, "user-center/api/v1/member/open/user/share", req -> {
            JSONObject m = req.member();
            JSONObject vo = new JSONObject(true);
            vo.put("title", m.getString("nickName") + "邀请您加入");
            vo.put("description", "扫码注册，成为" + m.getString("nickName") + "的粉丝");
            vo.put("imgUrl", Assets.url(req, m.getString("avatar")));
            vo.put("linkUrl", "https://h5.mainsite.example/?skpCode=" + m.getString("code"));
            return vo;
        });
        r.on(Hosts.MAIN, "api/member_center/informationListV2", req -> {
            req.member();
            List<JSONObject> all = req.store.table("materials").toJavaList(JSONObject.class);
            all.sort((a, b) -> b.getString("create_time").compareTo(a.getString("create_time")));
            JSONArray list = new JSONArray();
            for (JSONObject f : Store.page(all, req.page(), req.pageSize())) {
                JSONObject o = new JSONObject(true);
                o.put("file_name", f.getString("file_name"));
                o.put("file_url", Assets.url(req, f.getString("file")));
                o.put("create_time", f.getString("create_time"));
                list.add(o);
            }
            JSONObject vo = new JSONObject(true);
            vo.put("count", all.size());
            vo.put("list", list);
            return vo;
        });

        // ------------------------------------------------ fans
        r.on(Hosts.GATEWAY, "user-center/user/directlyCommonFansPage", req -> fans(req, false));
        r.on(Hosts.GATEWAY, "user-center/user/svipFansPage", req -> fans(req, true));
        r.on(Hosts.MAIN, "api/shopkeeper_tradeArea/divided", this::profits);

        // ------------------------------------------------ wallet (retail balance)
        r.on(Hosts.MAIN, "api/shopkeeper_bill/getCustomerWalletLogList", this::walletLog);

        // ------------------------------------------------ group-buy security deposit
        r.on(Hosts.PAYAPP, "api/v1/deposit/signingContract", req -> {
            JSONObject d = deposit(req);
            if (d == null) throw ApiError.fail("您还没有团购保证金账户");
            d.put("signed", true);
            return depositVo(req, d);
        });
        r.on(Hosts.PAYAPP, "api/v1/deposit/queryAccountDeposit", req -> {
            JSONObject d = deposit(req);
            if (d == null) throw ApiError.fail("您还没有团购保证金账户");
            if (!d.getBooleanValue("signed")) throw ApiError.fail("请先签署团购保证金使用协议");
            return depositVo(req, d);
        });
        r.on(Hosts.PAYAPP, "api/v1/deposit/queryDepositRecord", req -> {
            JSONObject m = req.member();
            List<JSONObject> all = req.store.mine("depositRecords", m);
            all.sort((a, b) -> a.getString("time").compareTo(b.getString("time")));
            double balance = 0;
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject x : all) {
                double amount = x.getDoubleValue("amount");
                balance += amount;
                JSONObject o = new JSONObject(true);
                o.put("id", x.getIntValue("id"));
                o.put("customerCode", m.getIntValue("code"));
                o.put("type", amount < 0 ? 0 : 1);
                o.put("status", 1);
                o.put("channel", x.getIntValue("channel"));
                o.put("processTime", x.getString("time"));
                o.put("associatedOrder", x.getString("orderNo"));
                o.put("remark", "");
                o.put("changeAmount", Store.money(Math.abs(amount)));
                o.put("balance", Store.money(balance));
                rows.add(0, o);
            }
            return page(req, rows, o -> o);
        });

        // ------------------------------------------------ face check before a credit application
        // The check itself happens on the face-check provider's page, which does not run here:
        // a check is opened, and asking for its result always answers "not passed".
        r.on(OPENSERVICE, "api/AlipaySDK/FaceVerfify/createVerify", req -> {
            JSONObject m = req.member();
            if (!m.getString("code").equals(req.str("member_id")) || !String.valueOf(m.getString("identityNumber")).equals(req.str("identity_number"))) {
                throw ApiError.fail("身份信息与实名认证不一致");
            }
            JSONObject check = new JSONObject(true);
            check.put("memberId", m.getIntValue("id"));
            check.put("certifyId", "CF" + req.store.next("certify", 100001));
            check.put("returnUrl", req.str("return_url"));
            req.store.insert("faceChecks", check);
            JSONObject vo = new JSONObject(true);
            vo.put("certify_id", check.getString("certifyId"));
            vo.put("url", "https://" + OPENSERVICE + "/face/verify?certify_id=" + check.getString("certifyId"));
            return vo;
        });
        r.on(OPENSERVICE, "api/AlipaySDK/FaceVerfify/queryVerify", req -> {
            String id = req.str("certify_id");
            if (req.store.first("faceChecks", c -> c.getString("certifyId").equals(id)) == null) throw ApiError.fail("认证记录不存在");
            JSONObject vo = new JSONObject(true);
            vo.put("certify_id", id);
            vo.put("passed", "F");
            return vo;
        });

        // ------------------------------------------------ brand-talent tasks
        r.on(TASK, "api/TaskInfo/GetTaskInfoList", req -> missions(req, false));
        r.on(TASK, "api/TaskInfo/GetMyTaskList", req -> missions(req, true));
        r.on(TASK, "api/TaskInfo/GetTaskDetail", req -> {
            JSONObject t = req.store.byId("missions", req.str("taskid"));
            if (t == null) throw ApiError.fail("任务不存在");
            JSONObject vo = missionVo(req, t);
            JSONArray products = new JSONArray();
            for (JSONObject p : req.store.where("missionProducts", x -> x.getIntValue("taskId") == t.getIntValue("id"))) {
                JSONObject o = new JSONObject(true);
                o.put("Id", p.getString("id"));
                o.put("ProductId", p.getString("productId"));
                o.put("ProductName", p.getString("name"));
                o.put("ProductImg", Assets.url(req, p.getString("img")));
                o.put("Price", Store.money(p.getDoubleValue("price")));
                o.put("SystemType", p.getIntValue("systemType"));
                products.add(o);
            }
            vo.put("associationProductDto", products);
            return vo;
        });
        r.on(TASK, "api/TaskInfo/PullMyTask", this::pullMission);
        r.on(TASK, "api/UserInfo/GetUserCome", req -> {
            JSONObject m = req.member();
            String task = req.str("taskid");
            double actual = 0, estimate = 0;
            for (JSONObject x : req.store.mine("missionIncomes", m)) {
                if (task != null && !task.equals(x.getString("taskId"))) continue;
                if (x.getBooleanValue("settled")) actual += x.getDoubleValue("income");
                else estimate += x.getDoubleValue("income");
            }
            JSONObject vo = new JSONObject(true);
            vo.put("acincome", Store.money(actual));
            vo.put("esincome", Store.money(estimate));
            vo.put("msg", "");
            return vo;
        });
        r.on(TASK, "api/UserTask/GetMyComeList", req -> missionIncome(req, null));
        r.on(TASK, "api/TaskInfo/GetTaskComeDetail", req -> missionIncome(req, req.str("taskid")));

        // ------------------------------------------------ bills and settlement
        r.on(Hosts.GATEWAY, "creditaccount/api/v1/billServiceIncome/getServiceIncome", this::serviceIncome);
        r.on(Hosts.GATEWAY, "creditaccount/api/v1/billServiceIncome/getIncomeDetail", this::incomeDetail);
        r.on(Hosts.GATEWAY, "creditaccount/api/v1/billServiceIncome/getDataDetail", this::dataDetail);
        r.on(Hosts.GATEWAY, "creditaccount/api/v1/billSales/getSales", req -> {
            JSONObject a = account(req);
            JSONObject vo = new JSONObject(true);
            vo.put("salesPoints", Store.money(a.getDoubleValue("salesPoints")));
            vo.put("unfinishedSalesPoints", Store.money(a.getDoubleValue("unfinishedSalesPoints")));
            vo.put("needSupplementSalesPoints", Store.money(a.getDoubleValue("needSupplementSalesPoints")));
            return vo;
        });
        r.on(Hosts.GATEWAY, "creditaccount/api/v1/billSales/getSalesDetail", req -> {
            List<JSONObject> all = req.store.mine("stockOrders", req.member());
            all.sort((a, b) -> b.getIntValue("id") - a.getIntValue("id"));
            return page(req, all, o -> {
                JSONObject vo = new JSONObject(true);
                vo.put("orderNo", o.getString("orderNo"));
                vo.put("totalSalesPoints", Store.money(o.getDoubleValue("totalSalesPoints")));
                vo.put("sales_points", Store.money(o.getDoubleValue("totalSalesPoints") - o.getDoubleValue("realPoints")));
                vo.put("realPoints", Store.money(o.getDoubleValue("realPoints")));
                return vo;
            });
        });
        r.on(Hosts.GATEWAY, "creditaccount/api/v1/billSales/getSalesReturn", this::salesReturn);
        r.on(Hosts.MALL, "api/statistic/customer/brandCount/countBrandSale", req -> {
            double remain = 0;
            for (JSONObject t : req.store.mine("brandTasks", req.member())) {
                if ("ONGOING".equals(t.getString("state"))) remain += Math.max(0, t.getDoubleValue("target") - brandSold(req, t));
            }
            JSONObject vo = new JSONObject();
            vo.put("remainBrandSellAmount", Store.money(remain));
            return vo;
        });
        r.on(Hosts.MALL, "api/statistic/customer/brandCount/getOrderHezuoBrandList", this::brandTasks);
        r.on(Hosts.MALL, "api/statistic/customer/brandCount/brandSaleList", this::brandSales);
        r.on(Hosts.GATEWAY, "creditaccount/v1/client/serviceValue/serviceValueRecordList", this::serviceValueRecords);
        r.on(Hosts.MAIN, "api/shopkeeper_bill/storeQ", req -> {
            JSONObject m = req.member();
            List<JSONObject> all = req.store.mine("serviceValueRecords", m);
            all.sort((a, b) -> b.getString("settlementTime").compareTo(a.getString("settlementTime")));
            JSONArray list = new JSONArray();
            for (JSONObject x : Store.page(all, req.page(), 10)) {
                JSONObject o = new JSONObject(true);
                o.put("orderNo", x.getString("orderNo"));
                JSONObject buyer = req.store.first("members", b -> x.getString("buyerCode").equals(b.getString("code")));
                String phone = buyer == null ? "" : buyer.getString("phone");
                o.put("userMobile", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
                o.put("amount", x.getDoubleValue("profit"));
                o.put("source", "来源：" + SOURCES.getOrDefault(x.getIntValue("orderSource"), ""));
                o.put("remark", x.getString("remark"));
                o.put("date", x.getString("settlementTime"));
                o.put("dateTime", (int) (time(x.getString("settlementTime")) / 1000));
                list.add(o);
            }
            JSONObject vo = new JSONObject(true);
            vo.put("count", all.size());
            vo.put("pageCount", (all.size() + 9) / 10);
            vo.put("list", list);
            return vo;
        });
        r.on(Hosts.MAIN, "api/shopkeeper_bill/storeQList", req -> {
            JSONObject m = req.member();
            String no = req.str("orderNo");
            JSONArray list = new JSONArray();
            for (JSONObject x : req.store.where("serviceValueRecords", r2 -> r2.getIntValue("memberId") == m.getIntValue("id") && r2.getString("orderNo").equals(no))) {
                JSONObject o = new JSONObject(true);
                o.put("profit", Store.money(Math.abs(x.getDoubleValue("profit"))));
                o.put("type", x.getDoubleValue("profit") >= 0 ? "ADD" : "SUB");
                o.put("createTime", x.getString("settlementTime"));
                o.put("remark", x.getString("remark"));
                list.add(o);
            }
            JSONObject vo = new JSONObject(true);
            vo.put("orderNo", no);
            vo.put("list", list);
            return vo;
        });
        r.on(Hosts.GATEWAY, "creditaccount/v1/client/serviceValue/serviceValueOrderRecord", req -> {
            JSONObject m = req.member();
            String no = req.str("orderNo");
            JSONArray list = new JSONArray();
            for (JSONObject rec : req.store.where("serviceValueRecords", x -> x.getIntValue("memberId") == m.getIntValue("id") && x.getString("orderNo").equals(no))) {
                JSONObject o = new JSONObject(true);
                o.put("userCode", m.getIntValue("code"));
                o.put("orderNo", no);
                o.put("description", rec.getString("remark"));
                o.put("profit", Store.money(Math.abs(rec.getDoubleValue("profit"))));
                o.put("hedgingType", rec.getDoubleValue("profit") >= 0 ? "ADD" : "SUB");
                o.put("settlementTime", rec.getString("settlementTime"));
                list.add(o);
            }
            JSONObject vo = new JSONObject(true);
            vo.put("orderNo", no);
            vo.put("orderRecordList", list);
            return vo;
        });

        // ------------------------------------------------ bank cards
        r.on(Hosts.GATEWAY, "user-center/api/v1/member/findUserBankPage", this::cards);
        r.on(Hosts.GATEWAY, "user-center/api/v1/member/addUserBank", this::addCard);
        r.on(Hosts.GATEWAY, "user-center/api/v1/member/bank/del", req -> {
            JSONObject card = myCard(req, req.str("id"));
            req.store.remove("memberBanks", card);
            return null;
        });
    }

    /** The logged-in shopkeeper's account row (an empty one when the member has none). */
    static JSONObject account(Req req) {
        JSONObject m = req.member();
        JSONObject a = req.store.first("svipAccounts", x -> x.getIntValue("memberId") == m.getIntValue("id"));
        if (a == null) {
            a = new JSONObject(true);
            a.put("memberId", m.getIntValue("id"));
            req.store.insert("svipAccounts", a);
        }
        return a;
    }

    /** A page in the shape BranchVo/ConsumerVo/NewMemberBankVo read. */
    static JSONObject page(Req req, List<JSONObject> all, java.util.function.Function<JSONObject, JSONObject> vo) {
        int page = req.page(), size = req.pageSize();
        JSONArray list = new JSONArray();
        for (JSONObject row : Store.page(all, page, size)) list.add(vo.apply(row));
        int pages = (all.size() + size - 1) / size;
        JSONObject o = new JSONObject(true);
        o.put("currentPage", page);
        o.put("pageSize", size);
        o.put("totalCount", all.size());
        o.put("pageTotal", pages);
        o.put("hasNextPage", page < pages);
        o.put("list", list);
        return o;
    }

    /** The members who follow the logged-in member directly: shopkeepers (branches) or plain consumers, newest first. */
    private static Object fans(Req req, boolean shopkeepers) {
        JSONObject m = req.member();
        List<JSONObject> all = new ArrayList<>(req.store.where("members", x -> m.getString("code").equals(x.getString("parentId"))
                && (x.getIntValue("isShop") == 1) == shopkeepers));
        all.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
        return page(req, all, f -> {
            JSONObject o = new JSONObject(true);
            o.put("headPortrait", Assets.url(req, f.getString("avatar")));
            o.put("nickName", f.getString("nickName"));
            String phone = f.getString("phone");
            o.put("phone", phone.substring(0, 3) + "****" + phone.substring(7));
            o.put("userCode", f.getIntValue("code"));
            if (shopkeepers) {
                o.put("realNameStatus", f.getIntValue("authStatus"));
                o.put("svipEffectiveTime", f.getString("svipEffectiveTime"));
            } else {
                o.put("spreadServiceFee", f.getString("spreadServiceFee"));
            }
            return o;
        });
    }

    /** DividedVo: the profit shares of the shopkeeper's fans' orders, newest first, 10 a page, with their sum. */
    private Object profits(Req req) {
        JSONObject m = req.member();
        List<JSONObject> all = req.store.mine("profits", m);
        all.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
        double sum = 0;
        for (JSONObject p : all) sum += p.getDoubleValue("profit");
        JSONArray list = new JSONArray();
        for (JSONObject p : Store.page(all, req.page(), 10)) {
            JSONObject o = new JSONObject(true);
            o.put("id", p.getString("id"));
            o.put("orderNo", p.getString("orderNo"));
            o.put("mobile", p.getString("mobile"));
            o.put("profit", p.getDoubleValue("profit"));
            o.put("profit_type_name", p.getString("profitType"));
            o.put("createTimeStr", p.getString("createTime"));
            o.put("createTime", time(p.getString("createTime")));
            list.add(o);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("count", all.size());
        vo.put("profitCount", Store.money(sum));
        vo.put("list", list);
        return vo;
    }

    // ---------------------------------------------------------------- brand-talent tasks

    private static boolean pulled(Req req, JSONObject task) {
        JSONObject m = req.member();
        return req.store.first("missionPulls", x -> x.getIntValue("memberId") == m.getIntValue("id") && x.getIntValue("taskId") == task.getIntValue("id")) != null;
    }

    /** A task as the list and the detail read it; its state follows its dates: 0 not begun, 1 running, 2 ended. */
    private static JSONObject missionVo(Req req, JSONObject t) {
        String today = Store.now();
        int state = today.compareTo(t.getString("start")) < 0 ? 0 : today.compareTo(t.getString("end")) > 0 ? 2 : 1;
        boolean pulled = pulled(req, t);
        JSONObject o = new JSONObject(true);
        o.put("Id", t.getString("id"));
        o.put("TaskName", t.getString("name"));
        o.put("StartTime", t.getString("start"));
        o.put("EndTime", t.getString("end"));
        o.put("TaskImg", Assets.url(req, t.getString("img")));
        o.put("Remark", t.getString("remark"));
        o.put("State", state);
        o.put("StateName", state == 0 ? "未开始" : state == 1 ? "进行中" : "已结束");
        o.put("isPull", pulled ? 1 : 0);
        o.put("isPullName", pulled ? "已领取" : "领取任务");
        return o;
    }

    /** MissionVo: the tasks (or the member's pulled ones), newest first, paged by current_page/page_size. */
    private static Object missions(Req req, boolean mine) {
        req.member();
        List<JSONObject> all = req.store.where("missions", t -> !mine || pulled(req, t));
        all.sort((a, b) -> b.getString("start").compareTo(a.getString("start")));
        int page = Math.max(1, req.integer("current_page", 1)), size = Math.max(1, req.integer("page_size", 10));
        JSONArray list = new JSONArray();
        for (JSONObject t : Store.page(all, page, size)) list.add(missionVo(req, t));
        int pages = (all.size() + size - 1) / size;
        JSONObject vo = new JSONObject(true);
        vo.put("earn_total", all.size());
        vo.put("hasmore", page < pages);
        vo.put("current_page", page);
        vo.put("page_size", size);
        vo.put("page_total", pages);
        vo.put("taskinfolist", list);
        return vo;
    }

    /** MissionPullVo: a running task not pulled yet is pulled; otherwise PullType false with the reason. */
    private Object pullMission(Req req) {
        JSONObject m = req.member();
        JSONObject t = req.store.byId("missions", req.str("taskid"));
        if (t == null) throw ApiError.fail("任务不存在");
        JSONObject vo = new JSONObject(true);
        int state = missionVo(req, t).getIntValue("State");
        if (pulled(req, t)) {
            vo.put("PullType", false);
            vo.put("PullMsg", "您已领取过该任务");
        } else if (state != 1) {
            vo.put("PullType", false);
            vo.put("PullMsg", state == 0 ? "任务未开始" : "任务已结束");
        } else {
            JSONObject pull = new JSONObject(true);
            pull.put("memberId", m.getIntValue("id"));
            pull.put("taskId", t.getIntValue("id"));
            pull.put("time", Store.now());
            req.store.insert("missionPulls", pull);
            vo.put("PullType", true);
            vo.put("PullMsg", "领取成功");
        }
        return vo;
    }

    /** MissionComeVo: the settled income of the member's tasks (of one task: its orders), with the sum. */
    private static Object missionIncome(Req req, String taskId) {
        JSONObject m = req.member();
        List<JSONObject> rows = req.store.where("missionIncomes", x -> x.getIntValue("memberId") == m.getIntValue("id")
                && x.getBooleanValue("settled") && (taskId == null || taskId.equals(x.getString("taskId"))));
        double sum = 0;
        for (JSONObject x : rows) sum += x.getDoubleValue("income");
        int page = Math.max(1, req.integer("current_page", 1)), size = Math.max(1, req.integer("page_size", 10));
        JSONObject vo = new JSONObject(true);
        vo.put("acincome", Store.money(sum));
        JSONArray list = new JSONArray();
        if (taskId == null) {
            java.util.Map<String, Double> byTask = new java.util.LinkedHashMap<>();
            for (JSONObject x : rows) byTask.merge(x.getString("taskId"), x.getDoubleValue("income"), Double::sum);
            for (java.util.Map.Entry<String, Double> e : byTask.entrySet()) {
                JSONObject t = req.store.byId("missions", e.getKey());
                JSONObject o = new JSONObject(true);
                o.put("Id", e.getKey());
                o.put("TaskName", t.getString("name"));
                o.put("StartTime", t.getString("start"));
                o.put("EndTime", t.getString("end"));
                o.put("AcInCome", Store.money(e.getValue()));
                list.add(o);
            }
            vo.put("taskinfolist", Store.array(Store.page(list, page, size)));
        } else {
            for (JSONObject x : rows) {
                JSONObject o = new JSONObject(true);
                o.put("Id", x.getIntValue("id"));
                o.put("CellPhone", x.getString("phone"));
                o.put("CreateTime", x.getString("time"));
                o.put("OrderId", x.getString("orderNo"));
                o.put("AcInCome", Store.money(x.getDoubleValue("income")));
                list.add(o);
            }
            vo.put("comelist", Store.array(Store.page(list, page, size)));
        }
        int pages = (list.size() + size - 1) / size;
        vo.put("earn_total", list.size());
        vo.put("hasmore", page < pages);
        vo.put("current_page", page);
        vo.put("page_size", size);
        vo.put("page_total", pages);
        return vo;
    }

    /** The member's group-buy deposit account, or null when they have none. */
    static JSONObject deposit(Req req) {
        JSONObject m = req.member();
        return req.store.first("depositAccounts", x -> x.getIntValue("memberId") == m.getIntValue("id"));
    }

    /** SecurityDepositVo: the deposit is the sum of its records; what is frozen cannot be used. */
    private static JSONObject depositVo(Req req, JSONObject d) {
        double all = 0;
        for (JSONObject x : req.store.mine("depositRecords", req.member())) all += x.getDoubleValue("amount");
        double frozen = Math.min(all, d.getDoubleValue("frozen"));
        JSONObject vo = new JSONObject(true);
        vo.put("availableBalance", Math.round((all - frozen) * 100) / 100.0);
        vo.put("frozenBalance", Math.round(frozen * 100) / 100.0);
        vo.put("allDeposit", Math.round(all * 100) / 100.0);
        return vo;
    }

    /** AccountBalanceVo: the wallet's entries newest first with the balance after each, and the balance now. */
    private Object walletLog(Req req) {
        List<JSONObject> all = req.store.mine("walletLogs", req.member());
        all.sort((a, b) -> a.getString("time").compareTo(b.getString("time")));
        double balance = 0;
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject w : all) {
            double amount = w.getDoubleValue("amount");
            balance += amount;
            JSONObject o = new JSONObject(true);
            o.put("budgetType", amount > 0 ? 1 : amount < 0 ? 2 : 3);
            o.put("remark", w.getString("remark"));
            o.put("createTime", w.getString("time"));
            o.put("amount", Store.money(Math.abs(amount)));
            o.put("curBalance", Store.money(balance));
            rows.add(0, o);
        }
        int size = req.pageSize();
        JSONObject vo = new JSONObject(true);
        vo.put("total", Store.money(balance));
        vo.put("pageCount", (rows.size() + size - 1) / size);
        vo.put("list", Store.array(Store.page(rows, req.page(), size)));
        return vo;
    }

    /** Milliseconds of a "yyyy-MM-dd HH:mm:ss" time. */
    static long time(String text) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- bills and settlement

    /** The service-fee income types: 1 cooperation, 2 material, 3 promotion, 4 data, 5 sales promotion. */
    static final String[] INCOME_FIELDS = {null, "cooperativeIncome", "materialIncome", "promotionIncome", "dataIncome", "marketIncome"};

    /** An income row's amount: its own, or for a row with data details (subType) the income of those details. */
    private static double incomeAmount(Req req, JSONObject row) {
        if (row.getIntValue("subType") == 0) return row.getDoubleValue("amount");
        double sum = 0;
        for (JSONObject d : req.store.where("dataDetails", x -> x.getIntValue("memberId") == row.getIntValue("memberId")
                && x.getString("month").equals(row.getString("month")) && x.getIntValue("subType") == row.getIntValue("subType"))) {
            sum += d.getDoubleValue("income");
        }
        return sum;
    }

    /** BillDetailVo: the member's service-fee income per month (newest first), per type and in all. */
    private Object serviceIncome(Req req) {
        JSONObject m = req.member();
        java.util.TreeMap<String, double[]> months = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        for (JSONObject row : req.store.mine("incomeItems", m)) {
            months.computeIfAbsent(row.getString("month"), k -> new double[6])[row.getIntValue("incomeType")] += incomeAmount(req, row);
        }
        JSONArray list = new JSONArray();
        for (java.util.Map.Entry<String, double[]> e : months.entrySet()) {
            JSONObject o = new JSONObject(true);
            o.put("month", e.getKey());
            double total = 0;
            for (int t = 1; t <= 5; t++) {
                double v = Math.round(e.getValue()[t] * 100) / 100.0;
                o.put(INCOME_FIELDS[t], v);
                total += v;
            }
            o.put("totalIncome", Math.round(total * 100) / 100.0);
            list.add(o);
        }
        JSONObject vo = new JSONObject();
        vo.put("incomeList", list);
        return vo;
    }

    /** BillRetailAmountListVo: the income rows of one month and type. */
    private Object incomeDetail(Req req) {
        JSONObject m = req.member();
        String month = req.str("month");
        int type = req.integer("incomeType", 0);
        JSONArray list = new JSONArray();
        for (JSONObject row : req.store.where("incomeItems", x -> x.getIntValue("memberId") == m.getIntValue("id")
                && x.getString("month").equals(month) && x.getIntValue("incomeType") == type)) {
            JSONObject o = new JSONObject(true);
            o.put("month", month);
            o.put("subType", row.getIntValue("subType"));
            o.put("subTypeName", row.getString("subTypeName"));
            o.put("incomeTitle", row.getString("title"));
            o.put("incomeValue", Store.money(incomeAmount(req, row)));
            list.add(o);
        }
        JSONObject vo = new JSONObject();
        vo.put("detailList", list);
        return vo;
    }

    /** BillDetailDataListVo: the data-service details of a month and sub-type, of one area level (none: all), with their sums. */
    private Object dataDetail(Req req) {
        JSONObject m = req.member();
        String month = req.str("month");
        int subType = req.integer("subType", 0);
        String level = req.str("areaLevel");
        double amount = 0, income = 0;
        JSONArray list = new JSONArray();
        for (JSONObject d : req.store.where("dataDetails", x -> x.getIntValue("memberId") == m.getIntValue("id")
                && x.getString("month").equals(month) && x.getIntValue("subType") == subType
                && (level == null || level.equals(x.getString("areaLevel"))))) {
            JSONObject o = new JSONObject(true);
            o.put("dataTitle", d.getString("dataTitle"));
            o.put("amount", Store.money(d.getDoubleValue("amount")));
            o.put("income", Store.money(d.getDoubleValue("income")));
            amount += d.getDoubleValue("amount");
            income += d.getDoubleValue("income");
            list.add(o);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("totalAmount", Store.money(amount));
        vo.put("totalIncome", Store.money(income));
        vo.put("detailList", list);
        return vo;
    }

    /** NewBillDepositVo: the group-buy deposits of the member's orders by month, newest month first. */
    private Object salesReturn(Req req) {
        java.util.TreeMap<String, JSONArray> months = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        for (JSONObject d : req.store.mine("groupDeposits", req.member())) {
            JSONObject o = new JSONObject(true);
            o.put("orderNo", d.getString("orderNo"));
            o.put("salesDeposit", Store.money(d.getDoubleValue("salesDeposit")));
            o.put("returnDeposit", Store.money(d.getDoubleValue("returnDeposit")));
            o.put("nonDeposit", Store.money(d.getDoubleValue("salesDeposit") - d.getDoubleValue("returnDeposit")));
            months.computeIfAbsent(d.getString("month"), k -> new JSONArray()).add(o);
        }
        JSONArray list = new JSONArray();
        for (java.util.Map.Entry<String, JSONArray> e : months.entrySet()) {
            JSONObject o = new JSONObject(true);
            o.put("month", e.getKey());
            o.put("detailList", e.getValue());
            list.add(o);
        }
        JSONObject vo = new JSONObject();
        vo.put("returnList", list);
        return vo;
    }

    /** The amount sold so far under a brand task. */
    private static double brandSold(Req req, JSONObject task) {
        double sold = 0;
        for (JSONObject s : req.store.where("brandSales", x -> x.getIntValue("taskId") == task.getIntValue("id"))) sold += s.getDoubleValue("amount");
        return sold;
    }

    /** BrandSalesTaskVo: the member's brand tasks with the amount sold so far. */
    private Object brandTasks(Req req) {
        JSONObject m = req.member();
        List<JSONObject> all = req.store.mine("brandTasks", m);
        JSONArray list = new JSONArray();
        for (JSONObject t : Store.page(all, req.page(), req.pageSize())) {
            JSONObject o = new JSONObject(true);
            o.put("id", t.getIntValue("id"));
            o.put("user_code", m.getIntValue("code"));
            o.put("hezuo_brand_id", t.getString("id"));
            o.put("brand_name", t.getString("brandName"));
            o.put("state", t.getString("state"));
            o.put("order_no", t.getString("orderNo"));
            o.put("brand_task_start_time", t.getString("start"));
            o.put("brand_task_end_time", t.getString("end"));
            o.put("brand_sell_amount", Store.money(t.getDoubleValue("target")));
            o.put("finish_brand_sell_amount", Store.money(brandSold(req, t)));
            list.add(o);
        }
        JSONObject vo = new JSONObject();
        vo.put("count", all.size());
        vo.put("list", list);
        return vo;
    }

    /** BrandSalesTasksDetailVo: the sales counted for one of the member's brand tasks. */
    private Object brandSales(Req req) {
        JSONObject m = req.member();
        JSONObject task = req.store.byId("brandTasks", req.str("hezuoBrandId"));
        if (task == null || task.getIntValue("memberId") != m.getIntValue("id")) throw ApiError.fail("品牌任务不存在");
        List<JSONObject> all = req.store.where("brandSales", x -> x.getIntValue("taskId") == task.getIntValue("id"));
        JSONArray list = new JSONArray();
        for (JSONObject s : Store.page(all, req.page(), req.pageSize())) {
            JSONObject o = new JSONObject(true);
            o.put("id", s.getIntValue("id"));
            o.put("hezuo_brand_id", task.getIntValue("id"));
            o.put("b2b_order_no", task.getString("orderNo"));
            o.put("mall_order_no", s.getString("orderNo"));
            o.put("source", s.getString("source"));
            o.put("sale_amount", Store.money(s.getDoubleValue("amount")));
            o.put("state", "FINISH");
            o.put("finish_time", s.getString("time"));
            list.add(o);
        }
        JSONObject vo = new JSONObject();
        vo.put("count", all.size());
        vo.put("list", list);
        return vo;
    }

    /** The order sources of service value (OurServiceFeeEnum). */
    static final java.util.Map<Integer, String> SOURCES = java.util.Map.of(1, "生鲜零售", 2, "生鲜批发", 3, "本地生鲜", 4, "社区店专供", 5, "生鲜联盟", 7, "213集市");

    /** OurServiceFeeListVo: the service-value records of a source (0: all) and month (none: all), newest first. */
    private Object serviceValueRecords(Req req) {
        JSONObject m = req.member();
        int source = req.integer("orderSource", 0);
        String month = req.str("month");
        List<JSONObject> all = req.store.where("serviceValueRecords", x -> x.getIntValue("memberId") == m.getIntValue("id")
                && (source == 0 || x.getIntValue("orderSource") == source) && (month == null || x.getString("settlementTime").replace("-", "").startsWith(month)));
        all.sort((a, b) -> b.getString("settlementTime").compareTo(a.getString("settlementTime")));
        return page(req, all, x -> {
            JSONObject o = new JSONObject(true);
            o.put("id", x.getIntValue("id"));
            o.put("orderNo", x.getString("orderNo"));
            o.put("buyerCode", x.getString("buyerCode"));
            o.put("userCode", m.getIntValue("code"));
            o.put("profit", Store.money(x.getDoubleValue("profit")));
            o.put("month", x.getString("settlementTime").substring(0, 7).replace("-", ""));
            o.put("settlementTime", x.getString("settlementTime"));
            o.put("remark", x.getString("remark"));
            o.put("orderSource", x.getIntValue("orderSource"));
            return o;
        });
    }

    // ---------------------------------------------------------------- bank cards

    private static JSONObject myCard(Req req, String id) {
        JSONObject m = req.member();
        JSONObject card = req.store.byId("memberBanks", id);
        if (card == null || card.getIntValue("memberId") != m.getIntValue("id")) throw ApiError.fail("银行卡不存在");
        return card;
    }

    /** NewMemberBankVo: the member's cards of a type, optionally of one bank, newest first. */
    private Object cards(Req req) {
        JSONObject m = req.member();
        String type = req.str("type", "BANK"), bankType = req.str("bankType");
        List<JSONObject> all = req.store.where("memberBanks", c -> c.getIntValue("memberId") == m.getIntValue("id")
                && type.equals(c.getString("type")) && (bankType == null || bankType.equals(bankCode(req, c))));
        all.sort((a, b) -> b.getIntValue("id") - a.getIntValue("id"));
        return page(req, all, c -> cardVo(req, c));
    }

    private static String bankCode(Req req, JSONObject card) {
        JSONObject bank = req.store.byId("banks", card.get("bankId"));
        return bank == null ? null : bank.getString("code");
    }

    static JSONObject cardVo(Req req, JSONObject c) {
        JSONObject bank = req.store.byId("banks", c.get("bankId"));
        String number = c.getString("nono");
        JSONObject o = new JSONObject(true);
        o.put("id", c.getString("id"));
        o.put("no", "**** **** **** " + number.substring(number.length() - 4));
        o.put("nono", number);
        o.put("type", c.getString("type"));
        o.put("icon", bank == null ? "" : Assets.url(req, bank.getString("icon")));
        o.put("isDefault", c.getIntValue("isDefault"));
        o.put("subBankId", null);
        o.put("subBankName", c.getString("subBankName"));
        o.put("regionId", c.getIntValue("regionId"));
        o.put("regionIds", null);
        o.put("regionAddress", Catalog.regionName(req.store, c.get("regionId")));
        o.put("parentBankId", c.getIntValue("bankId"));
        o.put("parentBankName", bank == null ? c.getString("bankName") : bank.getString("name"));
        o.put("typeName", null);
        return o;
    }

    private Object addCard(Req req) {
        JSONObject m = req.member();
        JSONObject bank = req.store.byId("banks", req.str("bankId"));
        String number = req.str("nono");
        if (bank == null) throw ApiError.fail("请选择银行名称");
        if (Catalog.region(req.store, req.integer("regionId", 0)) == null) throw ApiError.fail("请选择省市区");
        if (req.str("subBankName") == null) throw ApiError.fail("请输入支行名称");
        if (number == null || !number.matches("\\d{12,19}")) throw ApiError.fail("请输入正确银行卡号");
        if (!AccountApi.isPhone(req.str("mobile"))) throw ApiError.fail("请输入正确的银行卡预留手机号");
        if (req.store.first("memberBanks", c -> c.getIntValue("memberId") == m.getIntValue("id") && number.equals(c.getString("nono"))) != null) {
            throw ApiError.fail("该银行卡已绑定");
        }
        JSONObject card = new JSONObject(true);
        card.put("memberId", m.getIntValue("id"));
        card.put("type", req.str("type", "BANK"));
        card.put("bankId", bank.getIntValue("id"));
        card.put("bankName", bank.getString("name"));
        card.put("nono", number);
        card.put("mobile", req.str("mobile"));
        card.put("subBankName", req.str("subBankName"));
        card.put("regionId", req.integer("regionId", 0));
        card.put("isDefault", req.store.mine("memberBanks", m).isEmpty() ? 1 : 0);
        req.store.insert("memberBanks", card);
        return null;
    }
}
