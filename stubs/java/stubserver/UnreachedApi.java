// Stand-in for the shop's servers (test double, not the real service): the endpoints of screens no menu reaches.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Endpoints of the screens the app keeps but no route or menu opens any more (they open by intent
 * only): the cloud college, settlement details, material service, invoices, cash withdrawal,
 * community group buying, the nearby-shop merchant pages and a few older pages. Rows of the seed
 * tables are kept in the shape the screens read; picture fields hold paths on the asset host.
 *
 * <p>Some of these paths are also called by screens other areas answer; a path another area has
 * already registered is left to it, so this area stays last in {@link Areas#ALL}.
 */
final class UnreachedApi implements Api {

    static final String COLLEGE = "eduapi.shopsite.example";

    private Routes routes;

    @Override
    public void register(Routes r) {
        routes = r;
        college();
        settlement();
        material();
        invoices();
        groupBuying();
        merchant();
        older();
    }

    /** Registers the handler unless another area answers this path already. */
    private void on(String host, String path, Handler handler) {
        if (routes.find(host, path) == null) routes.on(host, path, handler);
    }

    /** A route of a host with its own answer format: a refused request answers in that format too. */
    private void on(String host, String path, Handler handler, java.util.function.Function<String, Raw> refusal) {
        on(host, path, req -> {
            try {
                return handler.handle(req);
            } catch (ApiError e) {
                return refusal.apply(e.getMessage());
            }
        });
    }

    // ---------------------------------------------------------------- cloud college

    private void college() {
        on(COLLEGE, "api/BaseAd/GetBaseAdList", req -> {
            JSONObject vo = new JSONObject(true);
            vo.put("urllist", collegeUrls(req));
            vo.put("list", out(req, req.store.table("collegeBanners")));
            return vo;
        });
        on(COLLEGE, "api/BaseClass/GetBaseSubClassList", req -> {
            String code = req.str("codeid", "");
            List<JSONObject> subs = req.store.where("collegeClasses", c -> code.equals(c.getString("Pid")));
            subs.sort(Comparator.comparingInt(c -> c.getIntValue("Sort")));
            JSONObject vo = new JSONObject(true);
            vo.put("collegeurl", collegeUrls(req).getString("NewsUrl"));
            vo.put("baseclasslist", out(req, subs));
            return vo;
        });
        on(COLLEGE, "api/Article/GetArticleHotList", req -> {
            String code = req.str("codeid", "");
            List<JSONObject> rows = articles(req, code);
            rows.sort(Comparator.comparingInt((JSONObject a) -> a.getIntValue("StartHit")).reversed());
            JSONObject vo = new JSONObject(true);
            vo.put("collegeurl", collegeUrls(req).getString("NewsUrl"));
            vo.put("codeid", code);
            vo.put("list", out(req, rows.subList(0, Math.min(rows.size(), Math.max(0, req.integer("topnum", 10))))));
            return vo;
        });
        on(COLLEGE, "api/Article/GetArticleList", req -> {
            List<JSONObject> rows = articles(req, req.str("id", ""));
            if (req.integer("isrecommend", 0) == 1) rows.removeIf(a -> a.getIntValue("IsRecommend") != 1);
            return listBox(req, rows);
        });
        on(COLLEGE, "api/Article/GetArticleListByName", req -> {
            String word = req.str("ptitle", "");
            List<JSONObject> rows = articles(req, req.str("codeid", ""));
            rows.removeIf(a -> !a.getString("Ptitle").contains(word));
            return listBox(req, rows);
        });
        on(COLLEGE, "api/ArticleDetail/GetArticleDetail", req -> {
            JSONObject a = req.store.first("collegeArticles", x -> x.getIntValue("Id") == req.integer("id", -1));
            if (a == null) throw ApiError.fail("文章不存在");
            a.put("StartHit", a.getIntValue("StartHit") + 1);
            List<JSONObject> same = req.store.where("collegeArticles", x -> a.getString("Sid").equals(x.getString("Sid")));
            int at = same.indexOf(a);
            JSONObject vo = new JSONObject(true);
            vo.put("list", out(req, a));
            vo.put("nextarticle", at + 1 < same.size() ? out(req, same.get(at + 1)) : null);
            return vo;
        });
        on(COLLEGE, "api/MaterialCircle/GetMaterialCircleList", req -> {
            String sid = req.str("id", "");
            return listBox(req, req.store.where("collegeCircles", c -> sid.equals(c.getString("Sid"))));
        });
        on(COLLEGE, "api/MaterialCircle/AddMaterialCircleForwardHit", req -> {
            JSONObject c = req.store.first("collegeCircles", x -> x.getIntValue("Id") == req.integer("id", -1));
            if (c == null) throw ApiError.fail("素材不存在");
            c.put("ForwardHit", c.getIntValue("ForwardHit") + 1);
            return null;
        });
        on(COLLEGE, "api/UserMeet/GetUserMeetArea", req -> {
            JSONArray cities = new JSONArray();
            List<Integer> seen = new ArrayList<>();
            for (JSONObject m : req.store.where("collegeMeets", x -> true)) {
                if (seen.contains(m.getIntValue("CityId"))) continue;
                seen.add(m.getIntValue("CityId"));
                JSONObject c = new JSONObject(true);
                c.put("CityId", m.getIntValue("CityId"));
                c.put("CityName", m.getString("CityName"));
                cities.add(c);
            }
            JSONObject vo = new JSONObject();
            vo.put("list", cities);
            return vo;
        });
        on(COLLEGE, "api/UserMeet/GetUserMeetList", req -> {
            int city = req.integer("cityid", 0);
            return listBox(req, req.store.where("collegeMeets", m -> city == 0 || m.getIntValue("CityId") == city));
        });
        on(COLLEGE, "api/UserMeet/GetMyUserMeetList", req -> {
            String user = req.str("usercode", "");
            return listBox(req, req.store.where("collegeMeets", m -> m.getJSONArray("signups").contains(user)));
        });
        on(COLLEGE, "api/UserMeet/GetUserMeetDetail", req -> {
            JSONObject m = meet(req);
            JSONObject o = out(req, m);
            o.put("IsSign", m.getJSONArray("signups").contains(req.str("usercode", "")) ? 1 : 0);
            JSONObject vo = new JSONObject();
            vo.put("list", o);
            return vo;
        });
        on(COLLEGE, "api/UserMeet/AddMeetSignUser", req -> {
            JSONObject m = meet(req);
            String user = req.str("usercode");
            if (user == null || req.str("username") == null || req.str("userphone") == null) throw ApiError.fail("请填写报名信息");
            JSONObject vo = new JSONObject(true);
            vo.put("MeetType", m.getIntValue("MeetType"));
            if (m.getIntValue("MeetType") == 4) {
                vo.put("AddType", false);
                vo.put("AddMsg", "报名已截止");
            } else if (m.getJSONArray("signups").contains(user)) {
                vo.put("AddType", false);
                vo.put("AddMsg", "您已报名");
            } else {
                m.getJSONArray("signups").add(user);
                vo.put("AddType", true);
                vo.put("AddMsg", "报名成功");
            }
            return vo;
        });
        // the pages the college links open in its web view
        on(Hosts.MAIN, "h5/college/news", req -> {
            JSONObject a = req.store.first("collegeArticles", x -> x.getIntValue("Id") == req.integer("id", -1));
            return html(a == null ? "文章不存在" : a.getString("Ptitle"), a == null ? "" : a.getString("ArContent"));
        });
        on(Hosts.MAIN, "h5/college/meet", req -> {
            JSONObject m = req.store.first("collegeMeets", x -> x.getIntValue("Id") == req.integer("id", -1));
            return html(m == null ? "会议不存在" : m.getString("MeetName"), m == null ? "" : m.getString("MeContent"));
        });
    }

    /** The links of the college's web pages (news and meetings), the id is appended by the app. */
    private static JSONObject collegeUrls(Req req) {
        JSONObject urls = new JSONObject(true);
        urls.put("MeetUrl", Assets.origin(req) + "/" + Hosts.MAIN + "/h5/college/meet?id=");
        urls.put("NewsUrl", Assets.origin(req) + "/" + Hosts.MAIN + "/h5/college/news?id=");
        return urls;
    }

    /** Articles of a section: its own (Sid is the section code or a class id) and those of its classes. */
    private static List<JSONObject> articles(Req req, String sectionOrClass) {
        List<String> ids = new ArrayList<>();
        ids.add(sectionOrClass);
        for (JSONObject c : req.store.where("collegeClasses", c -> sectionOrClass.equals(c.getString("Pid")))) ids.add(c.getString("Id"));
        List<JSONObject> rows = req.store.where("collegeArticles", a -> ids.contains(a.getString("Sid")));
        rows.sort(Comparator.comparingInt((JSONObject a) -> a.getIntValue("IsTop")).reversed());
        return rows;
    }

    private static JSONObject meet(Req req) {
        JSONObject m = req.store.first("collegeMeets", x -> x.getIntValue("Id") == req.integer("id", -1));
        if (m == null) throw ApiError.fail("会议不存在");
        return m;
    }

    /** The college's paged answer: {"list": {TotalCount, PageSize, PageIndex, TotalPages, ..., Items}}. */
    private static JSONObject listBox(Req req, List<JSONObject> rows) {
        int page = Math.max(1, req.integer("current_page", 1));
        int size = Math.max(1, req.integer("page_size", 10));
        int pages = (rows.size() + size - 1) / size;
        JSONObject box = new JSONObject(true);
        box.put("TotalCount", rows.size());
        box.put("PageSize", size);
        box.put("IndexFrom", 1);
        box.put("PageIndex", page);
        box.put("TotalPages", pages);
        box.put("HasPreviousPage", page > 1);
        box.put("HasNextPage", page < pages);
        box.put("Items", out(req, Store.page(rows, page, size)));
        JSONObject vo = new JSONObject();
        vo.put("list", box);
        return vo;
    }

    // ---------------------------------------------------------------- settlement details

    private void settlement() {
        on(Hosts.BILL, "settle/monthRecord", req -> {
            JSONObject m = req.member();
            JSONObject acc = req.store.first("settleAccounts", a -> a.getIntValue("memberId") == m.getIntValue("id"));
            List<JSONObject> months = req.store.mine("settleMonths", m);
            months.sort(Comparator.comparing(x -> x.getString("month")));
            JSONObject vo = new JSONObject(true);
            vo.put("sales_points", acc == null ? "0.00" : acc.getString("sales_points"));
            vo.put("shop_points", acc == null ? "0.00" : acc.getString("shop_points"));
            vo.put("group_points", acc == null ? "0.00" : acc.getString("group_points"));
            vo.put("list", out(req, months));
            return vo;
        });
        on(Hosts.MALL, "api/statistic/customer/brandCount/countBrandSale", req -> {
            JSONObject m = req.member();
            double sold = 0;
            for (JSONObject r : req.store.mine("settleRecords", m)) sold += r.getDoubleValue("shop_amount");
            JSONObject acc = req.store.first("settleAccounts", a -> a.getIntValue("memberId") == m.getIntValue("id"));
            double target = acc == null ? 0 : acc.getDoubleValue("brandSellTarget");
            JSONObject vo = new JSONObject();
            vo.put("remainBrandSellAmount", Store.money(Math.max(0, target - sold)));
            return vo;
        });
        on(Hosts.BILL, "settle/shopAmount", req -> settleRecords(req, "shop"));
        on(Hosts.BILL, "settle/paySame", req -> settleRecords(req, "same"));
        on(Hosts.BILL, "settle/manaRecord", req -> settleRecords(req, "mana"));
        on(Hosts.BILL, "settle/areaRecord", req -> {
            JSONObject m = req.member();
            String month = req.str("month", "");
            List<JSONObject> rows = req.store.where("settleAreas", a -> a.getIntValue("memberId") == m.getIntValue("id") && month.equals(a.getString("month")));
            double total = 0;
            for (JSONObject a : rows) total += a.getDoubleValue("area_points");
            JSONObject vo = new JSONObject(true);
            vo.put("q_total", Store.money(total));
            vo.put("list", out(req, rows));
            return vo;
        });
        on(Hosts.BILL, "settle/areaInfo", req -> {
            JSONObject m = req.member();
            String month = req.str("month", ""), area = req.str("area_id", "");
            JSONObject vo = new JSONObject();
            vo.put("list", out(req, req.store.where("settleAreaDetails", a -> a.getIntValue("memberId") == m.getIntValue("id")
                    && month.equals(a.getString("month")) && area.equals(a.getString("parent")))));
            return vo;
        });
        on(Hosts.BILL, "settle/storeSales", req -> {
            JSONObject m = req.member();
            String month = req.str("month", "");
            JSONObject sum = req.store.first("settleMonths", x -> x.getIntValue("memberId") == m.getIntValue("id") && month.equals(x.getString("month")));
            List<JSONObject> rows = req.store.where("settleStores", x -> x.getIntValue("memberId") == m.getIntValue("id") && month.equals(x.getString("month")));
            JSONObject vo = pagedRecords(req, rows);
            vo.put("vip_rate", sum == null ? "0%" : sum.getString("vip_rate"));
            vo.put("last_rate_points", sum == null ? "0" : sum.getString("last_rate_points"));
            vo.put("kpi_points", sum == null ? "0" : sum.getString("kpi_points"));
            vo.put("current_page", String.valueOf(vo.get("current_page")));
            vo.put("has_more", String.valueOf(vo.get("has_more")));
            return vo;
        });
    }

    /** CircleQVo: the member's records of one kind in a month, paged, with their total. */
    private static JSONObject settleRecords(Req req, String kind) {
        JSONObject m = req.member();
        String month = req.str("month", "");
        List<JSONObject> rows = req.store.where("settleRecords", r -> r.getIntValue("memberId") == m.getIntValue("id")
                && month.equals(r.getString("month")) && kind.equals(r.getString("kind")));
        double total = 0;
        for (JSONObject r : rows) total += r.getDoubleValue("amount");
        JSONObject vo = pagedRecords(req, rows);
        vo.put("q_total", Store.money(total));
        return vo;
    }

    /** The bill host's paging: record_total, current_page, page_total, has_more and the page's list. */
    private static JSONObject pagedRecords(Req req, List<JSONObject> rows) {
        int page = Math.max(1, req.integer("current_page", 1));
        int size = Math.max(1, req.integer("page_size", 10));
        int pages = (rows.size() + size - 1) / size;
        JSONObject vo = new JSONObject(true);
        vo.put("record_total", rows.size());
        vo.put("current_page", page);
        vo.put("page_total", pages);
        vo.put("has_more", page < pages);
        vo.put("list", out(req, Store.page(rows, page, size)));
        return vo;
    }

    // ---------------------------------------------------------------- material service

    static final String SUCAI = "sucaiapi.shopsite.example";

    private void material() {
        // a material goes: 0 to edit, 1 edited (waiting to be shared), 2 shared
        on(SUCAI, "user/task/getEditUndoneList", req -> materialList(req, x -> x.getIntValue("status") == 0));
        on(SUCAI, "user/task/getEditCompletedList", req -> materialList(req, x -> x.getIntValue("status") >= 1));
        on(SUCAI, "user/task/unCompleteShareTask", req -> materialList(req, x -> x.getIntValue("status") == 1));
        on(SUCAI, "user/task/getUserTaskRecordLog", req -> materialList(req, x -> x.getIntValue("status") == 2));
        on(SUCAI, "user/task/vellalorSchoolShareLogList", req -> {
            JSONObject m = req.member();
            return materialPage(req, req.store.mine("schoolShares", m));
        });
        on(SUCAI, "user/task/getMaterialInfo", req -> materialInfo(req, materialItem(req)));
        on(SUCAI, "user/task/getUserTaskInfo", req -> materialInfo(req, materialItem(req)));
        on(SUCAI, "user/task/createEdit", req -> {
            JSONObject item = materialItem(req);
            if (item.getIntValue("status") == 0) item.put("status", 1);
            item.put("update_time", System.currentTimeMillis() / 1000);
            return materialInfo(req, item);
        });
        on(SUCAI, "user/task/editTaskToComplete", req -> {
            JSONObject item = materialItem(req);
            if (item.getIntValue("status") == 0) throw ApiError.fail("请先编辑素材");
            item.put("status", 2);
            item.put("update_time", System.currentTimeMillis() / 1000);
            return null;
        });
        on(SUCAI, "user/task/createVellalorSchoolShare", req -> {
            JSONObject m = req.member();
            JSONObject row = new JSONObject(true);
            row.put("memberId", m.getIntValue("id"));
            row.put("user_id", m.getIntValue("id"));
            row.put("from_type", 2);
            row.put("from_id", req.integer("id", 0));
            row.put("title", req.str("title", ""));
            row.put("content", req.str("content", ""));
            row.put("image", req.str("image", ""));
            row.put("word", req.str("word", ""));
            row.put("create_time", Store.now());
            row.put("time_group_minute", Store.now().substring(0, 16));
            row.put("time_group_month", Store.now().substring(0, 7));
            req.store.insert("schoolShares", row);
            return null;
        });
        on(Hosts.MAIN, "api/shopkeeper_tradeArea/qrCode", req -> {
            JSONObject m = req.member();
            JSONObject vo = new JSONObject(true);
            vo.put("code", m.getString("code"));
            vo.put("qrCode", Assets.url(req, "qrcode/" + m.getString("code") + ".png"));
            return vo;
        });
    }

    /** MaterialVo: the month's tasks counted from the member's materials (edited, shared) and college shares. */
    static JSONObject materialTasks(Req req) {
        JSONObject m = req.member();
        List<JSONObject> items = req.store.mine("materialItems", m);
        int edited = 0, shared = 0;
        for (JSONObject x : items) {
            if (x.getIntValue("status") >= 1) edited++;
            if (x.getIntValue("status") == 2) shared++;
        }
        String month = Store.now().substring(0, 7);
        int advisory = Math.min(3, req.store.where("schoolShares", x -> x.getIntValue("memberId") == m.getIntValue("id") && x.getString("time_group_month").equals(month)).size());
        JSONObject vo = new JSONObject(true);
        vo.put("edit_task", task(edited, items.size()));
        vo.put("share_task", task(shared, items.size()));
        vo.put("advisory_task", task(advisory, 3));
        vo.put("must_task", task(edited + shared, 2 * items.size()));
        vo.put("data_task", task(0, 0));
        vo.put("undone_task", String.valueOf((items.size() - edited) + (items.size() - shared) + (3 - advisory)));
        return vo;
    }

    private static JSONObject task(int completed, int count) {
        JSONObject t = new JSONObject(true);
        t.put("completed", String.valueOf(completed));
        t.put("count", String.valueOf(count));
        return t;
    }

    private static JSONObject materialItem(Req req) {
        JSONObject m = req.member();
        JSONObject item = req.store.first("materialItems", x -> x.getIntValue("memberId") == m.getIntValue("id") && x.getString("id").equals(req.str("id")));
        if (item == null) throw ApiError.fail("素材不存在");
        return item;
    }

    /** MaterialEditVo: the material's picture and the labels the user edits. */
    private static JSONObject materialInfo(Req req, JSONObject item) {
        JSONObject vo = new JSONObject(true);
        vo.put("id", item.getIntValue("id"));
        vo.put("status", item.getIntValue("status"));
        vo.put("base_image", Assets.url(req, item.getString("base_image")));
        vo.put("element_config", out(req, item.getJSONArray("element_config")));
        return vo;
    }

    private static JSONObject materialList(Req req, Predicate<JSONObject> test) {
        JSONObject m = req.member();
        List<JSONObject> rows = req.store.mine("materialItems", m);
        rows.removeIf(test.negate());
        rows.sort(Comparator.comparing((JSONObject x) -> x.getString("create_time")).reversed());
        return materialPage(req, rows);
    }

    /** MaterialListVo: curr_page, page_size, total_items and the page's rows under "data". */
    private static JSONObject materialPage(Req req, List<JSONObject> rows) {
        int page = Math.max(1, req.integer("curr_page", 1));
        int size = Math.max(1, req.integer("page_size", 10));
        JSONObject vo = new JSONObject(true);
        vo.put("curr_page", page);
        vo.put("page_size", size);
        vo.put("total_items", rows.size());
        vo.put("data", out(req, Store.page(rows, page, size)));
        return vo;
    }

    // ---------------------------------------------------------------- withdrawals and their invoices

    private void invoices() {
        on(Hosts.MAIN, "api/member_assets/withdraw", req -> {
            JSONObject m = req.member();
            List<JSONObject> rows = req.store.mine("withdrawals", m);
            rows.sort(Comparator.comparingInt((JSONObject w) -> w.getIntValue("applyTime")).reversed());
            JSONArray list = new JSONArray();
            for (JSONObject w : Store.page(rows, req.page(), req.pageSize())) {
                JSONObject o = new JSONObject(true);
                o.put("id", w.getIntValue("id"));
                o.put("amount", w.getString("amount"));
                o.put("state", w.getString("statusName"));
                o.put("status", w.getString("state"));
                o.put("date", w.getString("date"));
                o.put("feedback", w.getString("feedback"));
                list.add(o);
            }
            JSONObject vo = new JSONObject(true);
            vo.put("count", rows.size());
            vo.put("list", list);
            return vo;
        });
        on(Hosts.MAIN, "api/member_assets/getWithdrawInfo", req -> {
            JSONObject w = withdrawal(req, req.str("id"));
            JSONObject vo = out(req, w);
            JSONObject record = req.store.first("invoiceRecords", r -> r.getIntValue("invoice_id") == w.getIntValue("id"));
            if (record != null) {
                JSONObject info = new JSONObject(true);
                info.put("id", record.getIntValue("id"));
                info.put("type", record.getIntValue("type"));
                info.put("status", record.getIntValue("status"));
                info.put("time", record.getString("time"));
                info.put("expressNo", record.getString("express_no"));
                info.put("expressName", record.getString("express_name"));
                info.put("remark", record.getString("remark"));
                info.put("uniSCID", record.getString("uniSCID"));
                info.put("availableAmount", record.getString("amount"));
                info.put("express", record.getString("express_name"));
                info.put("expressCode", record.getString("express_no"));
                info.put("isDelete", 0);
                info.put("invoiceVoucher", "");
                vo.put("invoice_info", info);
            }
            return vo;
        });
        on(Hosts.MAIN, "api/member_assets/getInvoiceList", req -> {
            JSONObject m = req.member();
            int status = req.integer("status", 0);
            List<JSONObject> rows = req.store.mine("withdrawals", m);
            rows.removeIf(w -> !w.getBooleanValue("needInvoice") || (status == 1 && w.getBooleanValue("is_invoice")) || (status == 2 && !w.getBooleanValue("is_invoice")));
            JSONArray list = new JSONArray();
            for (JSONObject w : Store.page(rows, req.page(), req.pageSize())) {
                JSONObject o = new JSONObject(true);
                for (String k : new String[]{"id", "is_before", "april", "amount", "time", "company", "heguibao", "address", "uniSCID", "is_post", "is_invoice"}) o.put(k, w.get(k));
                list.add(o);
            }
            JSONObject vo = new JSONObject(true);
            vo.put("count", rows.size());
            vo.put("list", list);
            return vo;
        });
        on(Hosts.MAIN, "api/member_assets/getInvoiceDetailList", req -> {
            JSONObject m = req.member();
            List<JSONObject> rows = req.store.mine("invoiceRecords", m);
            JSONArray list = new JSONArray();
            for (JSONObject r : Store.page(rows, req.page(), req.pageSize())) {
                JSONObject o = new JSONObject(true);
                for (String k : new String[]{"id", "is_before", "april", "amount", "time", "status", "withdrawal_time", "pay_company"}) o.put(k, r.get(k));
                o.put("make_company", r.getString("company"));
                list.add(o);
            }
            JSONObject vo = new JSONObject(true);
            vo.put("count", rows.size());
            vo.put("list", list);
            return vo;
        });
        on(Hosts.MAIN, "api/member_assets/getInvoiceDetail", req -> out(req, invoiceRecord(req, req.str("id"))));
        on(Hosts.MAIN, "api/member_assets/addInvoice", req -> {
            JSONObject m = req.member();
            if (req.str("time") == null) throw ApiError.fail("请选择开票时间");
            int type = req.integer("type", 0);
            if (type == 1 && (req.str("email") == null || req.str("name") == null)) throw ApiError.fail("请填写发件人信息");
            if (type == 2 && (req.integer("express", 0) == 0 || req.str("express_no") == null)) throw ApiError.fail("请填写物流信息");
            if (type != 1 && type != 2) throw ApiError.fail("请选择发票类型");
            JSONObject w = withdrawal(req, req.str("invoice_id"));
            JSONObject r = req.has("id") ? invoiceRecord(req, req.str("id")) : new JSONObject(true);
            r.put("memberId", m.getIntValue("id"));
            r.put("invoice_id", w.getIntValue("id"));
            r.put("amount", w.getString("amount"));
            r.put("company", w.getString("company"));
            r.put("pay_company", req.str("pay_company", ""));
            r.put("uniSCID", req.str("uniSCID", ""));
            r.put("time", req.str("time"));
            r.put("april", w.getBooleanValue("april"));
            r.put("is_before", w.getBooleanValue("is_before"));
            r.put("withdrawal_time", w.getString("date"));
            r.put("type", type);
            r.put("email", type == 1 ? req.str("email") : "");
            r.put("name", type == 1 ? req.str("name") : "");
            JSONObject express = type == 2 ? req.store.byId("expressCompanies", req.str("express")) : null;
            if (type == 2 && express == null) throw ApiError.fail("物流公司不存在");
            r.put("express", type == 2 ? express.getIntValue("id") : 0);
            r.put("express_name", type == 2 ? express.getString("name") : "");
            r.put("express_no", type == 2 ? req.str("express_no") : "");
            r.put("address", w.getString("address"));
            r.put("status", 0);
            r.put("remark", "");
            if (!req.has("id")) req.store.insert("invoiceRecords", r);
            w.put("is_post", true);
            return null;
        });
        on(Hosts.MAIN, "carrier/express_company/getList", req -> {
            JSONObject vo = new JSONObject(true);
            vo.put("count", req.store.table("expressCompanies").size());
            vo.put("list", req.store.table("expressCompanies"));
            return vo;
        });
    }

    private static JSONObject withdrawal(Req req, String id) {
        JSONObject m = req.member();
        JSONObject w = req.store.first("withdrawals", x -> x.getIntValue("memberId") == m.getIntValue("id") && x.getString("id").equals(id));
        if (w == null) throw ApiError.fail("提现记录不存在");
        return w;
    }

    private static JSONObject invoiceRecord(Req req, String id) {
        JSONObject m = req.member();
        JSONObject r = req.store.first("invoiceRecords", x -> x.getIntValue("memberId") == m.getIntValue("id") && x.getString("id").equals(id));
        if (r == null) throw ApiError.fail("发票记录不存在");
        return r;
    }

    // ---------------------------------------------------------------- community group buying

    private void groupBuying() {
        String h = Hosts.B2B_API;
        on(h, "AppGroupOrder/getGroupActivityList", req -> success(groupPage(req, activities(req, true))), UnreachedApi::failure);
        on(h, "AppGroupOrder/getGroupSuccessActivityList", req -> success(groupPage(req, activities(req, false))), UnreachedApi::failure);
        on(h, "AppGroupOrder/getGroupActivityDetail", req -> {
            JSONObject a = activity(req, req.str("activity_id"));
            JSONObject o = activityOut(req, a);
            int joined = 0;
            for (JSONObject g : req.store.where("groupOrders", x -> x.getIntValue("activity_id") == a.getIntValue("id"))) joined += g.getIntValue("had_people_num");
            o.put("total_already_num", joined);
            return success(o);
        }, UnreachedApi::failure);
        on(h, "AppGroupOrder/subscribeActivity", req -> {
            JSONObject m = req.member();
            JSONObject a = activity(req, req.str("activity_id"));
            if (a.getIntValue("activity_state") != 5) throw ApiError.fail("活动已开始，无需预约");
            if (!a.getJSONArray("subscribers").contains(m.getIntValue("id"))) a.getJSONArray("subscribers").add(m.getIntValue("id"));
            return success(null);
        }, UnreachedApi::failure);
        on(h, "AppGroupOrder/getSuccessActivityOrderList", req -> {
            String act = req.str("activity_id", "");
            List<JSONObject> done = req.store.where("groupOrders", g -> act.equals(g.getString("activity_id")) && g.getIntValue("group_state") >= 5 && g.getIntValue("group_state") <= 15);
            JSONArray rows = new JSONArray();
            for (JSONObject g : done) {
                JSONObject o = new JSONObject(true);
                o.put("header_url", g.getString("header_url"));
                o.put("region_name", g.getJSONObject("address_info").getString("region_name"));
                o.put("had_count", g.getIntValue("had_count"));
                o.put("success_time", g.getString("success_time"));
                rows.add(o);
            }
            return success(groupPage(req, rows.toJavaList(JSONObject.class)));
        }, UnreachedApi::failure);
        on(h, "AppGroupOrder/myGroupOrderList", req -> {
            JSONObject m = req.member();
            JSONArray rows = new JSONArray();
            for (JSONObject g : req.store.mine("groupOrders", m)) {
                JSONObject a = req.store.byId("groupActivities", g.getString("activity_id"));
                JSONObject o = new JSONObject(true);
                o.put("id", g.getString("id"));
                o.put("order_no", g.getString("order_no"));
                o.put("activity_name", a.getString("activity_name"));
                o.put("product_name", g.getJSONObject("order_detail").getString("product_name"));
                o.put("product_img", Assets.url(req, a.getString("product_img")));
                o.put("price", a.getString("price"));
                o.put("reference_price", a.getString("reference_price"));
                o.put("group_state", g.getIntValue("group_state"));
                o.put("had_people_num", g.getIntValue("had_people_num"));
                o.put("only_num", Math.max(0, g.getIntValue("need_people_num") - g.getIntValue("had_people_num")));
                o.put("had_count", g.getIntValue("had_count"));
                o.put("rest_second", restSeconds(time(a, "end_time", "endsInHours")));
                rows.add(o);
            }
            return success(groupPage(req, rows.toJavaList(JSONObject.class)));
        }, UnreachedApi::failure);
        on(h, "AppGroupOrder/groupOrderDetail", req -> {
            JSONObject g = groupOrder(req, req.str("order_id"));
            JSONObject a = req.store.byId("groupActivities", g.getString("activity_id"));
            JSONObject info = new JSONObject(true);
            for (String k : new String[]{"activity_name", "cancel_time", "create_time", "fee", "finish_time", "group_state", "had_people_num", "id",
                    "need_people_num", "order_no", "product_amount", "send_time", "service_total_amount", "success_time", "total_amount", "total_q_value",
                    "had_count", "send_notify"}) info.put(k, g.get(k));
            info.put("activity_name", a.getString("activity_name"));
            info.put("only_num", Math.max(0, g.getIntValue("need_people_num") - g.getIntValue("had_people_num")));
            info.put("rest_second", restSeconds(time(a, "end_time", "endsInHours")));
            JSONObject data = new JSONObject(true);
            data.put("address_info", g.getJSONObject("address_info"));
            data.put("order_detail", out(req, g.getJSONObject("order_detail")));
            data.put("order_info", info);
            return success(data);
        }, UnreachedApi::failure);
        on(h, "AppGroupOrder/groupSonOrderList", req -> {
            JSONObject g = groupOrder(req, req.str("order_id"));
            int[] states = {0, 1, 2, 10, 15};
            int tab = req.integer("order_state", 0);
            int state = tab >= 0 && tab < states.length ? states[tab] : 0;
            List<JSONObject> sons = req.store.where("groupSonOrders", x -> x.getIntValue("group_order_id") == g.getIntValue("id") && (state == 0 || x.getIntValue("order_state") == state));
            JSONObject page = groupPage(req, sons);
            page.put("curr_page", req.integer("curr_page", 1));
            page.put("page_size", req.integer("page_size", 10));
            page.put("had_people_num", g.getIntValue("had_people_num"));
            page.put("need_people_num", g.getIntValue("need_people_num"));
            page.put("only_num", Math.max(0, g.getIntValue("need_people_num") - g.getIntValue("had_people_num")));
            return success(page);
        }, UnreachedApi::failure);
        on(h, "AppGroupOrder/orderLogistics", req -> {
            JSONObject g = groupOrder(req, req.str("order_id"));
            return success(out(req, req.store.where("groupLogistics", x -> x.getIntValue("order_id") == g.getIntValue("id"))));
        }, UnreachedApi::failure);
        on(h, "AppGroupOrder/userOrderDetail", req -> {
            JSONObject son = sonOrder(req, req.str("order_id"));
            JSONObject g = groupOrder(req, son.getString("group_order_id"));
            JSONObject a = req.store.byId("groupActivities", g.getString("activity_id"));
            JSONObject detail = new JSONObject(true);
            detail.put("product_img", Assets.url(req, a.getString("product_img")));
            detail.put("price", a.getString("price"));
            detail.put("reference_price", a.getString("reference_price"));
            JSONObject info = new JSONObject(true);
            info.put("activity_name", a.getString("activity_name"));
            for (String k : new String[]{"buy_num", "remark", "son_order_no", "create_time", "finish_time", "receiver_name", "mobile_phone", "order_state",
                    "service_total_amount", "total_amount"}) info.put(k, son.get(k));
            info.put("rest_second", restSeconds(time(a, "end_time", "endsInHours")));
            JSONObject data = new JSONObject(true);
            data.put("order_detail", detail);
            data.put("order_info", info);
            return success(data);
        }, UnreachedApi::failure);
        on(h, "AppGroupOrder/groupSonOrderPickGoods", req -> pickUp(req), UnreachedApi::failure);
        on(h, "AppGroupOrder/confirmGroupSonOrder", req -> pickUp(req), UnreachedApi::failure);
    }

    /** A member's goods waiting at the shop (state 10) are handed over: the sub-order is completed. */
    private static Raw pickUp(Req req) {
        JSONObject son = sonOrder(req, req.str("order_id", req.str("id")));
        if (son.getIntValue("order_state") != 10) throw ApiError.fail("订单当前状态不能提货");
        son.put("order_state", 15);
        son.put("finish_time", Store.now());
        return success(null);
    }

    /** Activities on offer (running, or opening soon: state 5) or those that ended. */
    private static List<JSONObject> activities(Req req, boolean current) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject a : req.store.where("groupActivities", a -> (a.getIntValue("activity_state") == 1 || a.getIntValue("activity_state") == 5) == current)) {
            rows.add(activityOut(req, a));
        }
        return rows;
    }

    private static JSONObject activityOut(Req req, JSONObject a) {
        JSONObject m = req.memberOrNull();
        JSONObject o = out(req, a);
        o.remove("subscribers");
        o.remove("startsInHours");
        o.remove("endsInHours");
        o.put("start_time", time(a, "start_time", "startsInHours"));
        o.put("end_time", time(a, "end_time", "endsInHours"));
        o.put("rest_second", restSeconds(a.getIntValue("activity_state") == 5 ? o.getString("start_time") : o.getString("end_time")));
        o.put("subscribe", m != null && a.getJSONArray("subscribers").contains(m.getIntValue("id")) ? 1 : 0);
        o.put("group_count", req.store.where("groupOrders", g -> g.getIntValue("activity_id") == a.getIntValue("id")).size());
        return o;
    }

    private static JSONObject activity(Req req, String id) {
        JSONObject a = req.store.byId("groupActivities", id);
        if (a == null) throw ApiError.fail("活动不存在");
        return a;
    }

    private static JSONObject groupOrder(Req req, String id) {
        JSONObject m = req.member();
        JSONObject g = req.store.first("groupOrders", x -> x.getIntValue("memberId") == m.getIntValue("id") && x.getString("id").equals(id));
        if (g == null) throw ApiError.fail("订单不存在");
        return g;
    }

    private static JSONObject sonOrder(Req req, String id) {
        JSONObject son = req.store.byId("groupSonOrders", id);
        if (son == null) throw ApiError.fail("订单不存在");
        groupOrder(req, son.getString("group_order_id"));
        return son;
    }

    /** An activity's time: fixed in the row, or (for activities still running) so many hours from now, on the hour. */
    private static String time(JSONObject a, String field, String hoursFromNow) {
        if (a.getString(field) != null) return a.getString(field);
        long hour = 3_600_000L;
        long at = (System.currentTimeMillis() / hour + a.getIntValue(hoursFromNow)) * hour;
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(at));
    }

    /** Seconds from now until the time (0 when past). */
    private static int restSeconds(String time) {
        try {
            long at = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
            return (int) Math.max(0, (at - System.currentTimeMillis()) / 1000);
        } catch (java.text.ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** The group-buying pages: {totalItems, data: the page's rows}, paged by curr_page/page_size. */
    private static JSONObject groupPage(Req req, List<JSONObject> rows) {
        int page = Math.max(1, req.integer("curr_page", 1));
        int size = Math.max(1, req.integer("page_size", 10));
        JSONObject o = new JSONObject(true);
        o.put("totalItems", rows.size());
        o.put("data", out(req, Store.page(rows, page, size)));
        return o;
    }

    /** The wholesale host's answer format: {"success", "message", "data"}. */
    private static Raw success(Object data) {
        JSONObject answer = new JSONObject(true);
        answer.put("success", true);
        answer.put("message", "成功");
        answer.put("data", data);
        return Raw.json(answer);
    }

    private static Raw failure(String message) {
        JSONObject answer = new JSONObject(true);
        answer.put("success", false);
        answer.put("message", message);
        answer.put("data", null);
        return Raw.json(answer);
    }

    // ---------------------------------------------------------------- nearby-shop merchant pages

    private void merchant() {
        on(Hosts.OAO, "system/userAgreement", req -> {
            JSONObject a = req.store.first("merchantAgreements", x -> "OAO_MERCHANT".equals(x.getString("code")));
            JSONObject data = new JSONObject();
            data.put("content", a == null ? "" : a.getString("content"));
            return DirectApi.oao(data);
        }, UnreachedApi::oaoFailure);
        on(Hosts.OAO, "merchant/wallet", req -> {
            JSONObject m = req.member();
            double sales = 0, unsettled = 0, settled = 0, withdrawn = 0;
            for (JSONObject o : req.store.mine("merchantOrders", m)) {
                if (o.getIntValue("order_state") != 15) continue;
                sales += o.getDoubleValue("total_amount");
                if (o.getIntValue("settle_state") == 1) settled += o.getDoubleValue("settle_amount");
                else unsettled += o.getDoubleValue("settle_amount");
            }
            for (JSONObject w : req.store.mine("merchantWithdrawals", m)) withdrawn += w.getDoubleValue("available_amount");
            JSONObject data = new JSONObject(true);
            data.put("can_carry_amount", Math.round((settled - withdrawn) * 100) / 100.0);
            data.put("sales_total_amount", Math.round(sales * 100) / 100.0);
            data.put("untreated_amount", Math.round(unsettled * 100) / 100.0);
            return DirectApi.oao(data);
        }, UnreachedApi::oaoFailure);
        on(Hosts.OAO, "merchant/settle/orders", req -> {
            JSONObject m = req.member();
            JSONObject p = DirectApi.oaoParams(req).getJSONObject("data");
            int state = p == null ? 0 : p.getIntValue("settle_state");
            List<JSONObject> rows = req.store.mine("merchantOrders", m);
            rows.removeIf(o -> o.getIntValue("order_state") != 15 || o.getIntValue("settle_state") != state);
            JSONObject data = new JSONObject(true);
            data.put("totalRow", rows.size());
            data.put("dataList", settleRows(req, oaoPage(p, rows, "pageIndex", "pageSize")));
            return DirectApi.oao(data);
        }, UnreachedApi::oaoFailure);
        on(Hosts.OAO, "merchant/settle/waitSignalOrder", req -> {
            JSONObject m = req.member();
            JSONObject p = DirectApi.oaoParams(req).getJSONObject("data");
            List<JSONObject> rows = req.store.mine("merchantOrders", m);
            rows.removeIf(o -> o.getIntValue("order_state") == 15);
            JSONObject data = new JSONObject(true);
            data.put("totalItems", rows.size());
            data.put("data", settleRows(req, oaoPage(p, rows, "curr_page", "page_size")));
            return DirectApi.oao(data);
        }, UnreachedApi::oaoFailure);
        on(Hosts.OAO, "merchant/orderList", req -> {
            JSONObject m = req.member();
            JSONObject p = DirectApi.oaoParams(req).getJSONObject("data");
            String no = p == null ? "" : p.getString("orderNo");
            String state = p == null ? "" : p.getString("state");
            int shop = p == null ? 0 : p.getIntValue("shopId");
            List<JSONObject> rows = req.store.mine("merchantOrders", m);
            rows.removeIf(o -> (no != null && !no.isEmpty() && !no.equals(o.getString("order_no")))
                    || (state != null && !state.isEmpty() && !"0".equals(state) && !state.equals(o.getString("order_state")))
                    || (shop != 0 && shop != o.getIntValue("shop_id")));
            boolean all = no != null && !no.isEmpty();
            return oaoList(req, rows, all ? rows : oaoPage(p, rows, "pageIndex", "pageSize"));
        }, UnreachedApi::oaoFailure);
        on(Hosts.OAO, "merchant/refundOrder/list", req -> {
            JSONObject m = req.member();
            JSONObject p = DirectApi.oaoParams(req).getJSONObject("data");
            int shop = p == null ? 0 : p.getIntValue("shop_id");
            List<JSONObject> rows = req.store.mine("merchantOrders", m);
            rows.removeIf(o -> o.getIntValue("order_state") != 20 || (shop != 0 && shop != o.getIntValue("shop_id")));
            return oaoList(req, rows, oaoPage(p, rows, "pageIndex", "pageSize"));
        }, UnreachedApi::oaoFailure);
        on(Hosts.OAO, "merchant/order/taskFood", req -> {
            JSONObject o = merchantOrder(req, "orderNo", "order_no");
            if (o.getIntValue("order_state") != 10) throw ApiError.fail("订单当前状态不能取货");
            o.put("order_state", 15);
            o.put("finish_time", Store.now());
            return DirectApi.oao(null);
        }, UnreachedApi::oaoFailure);
        on(Hosts.OAO, "pay/refund", req -> {
            JSONObject o = merchantOrder(req, "order_id", "order_id");
            JSONObject p = DirectApi.oaoParams(req).getJSONObject("data");
            if (o.getIntValue("order_state") != 10) throw ApiError.fail("订单当前状态不能退款");
            String why = p.getString("refund_message");
            if (why == null || why.trim().isEmpty()) throw ApiError.fail("请填写退款原因");
            o.put("order_state", 20);
            o.put("refund_message", why.trim());
            return DirectApi.oao(null);
        }, UnreachedApi::oaoFailure);
        on(Hosts.OAO, "merchant/withdrawal/record", req -> {
            JSONObject m = req.member();
            JSONObject p = DirectApi.oaoParams(req).getJSONObject("data");
            List<JSONObject> rows = req.store.mine("merchantWithdrawals", m);
            JSONObject data = new JSONObject(true);
            data.put("totalRow", rows.size());
            data.put("dataList", out(req, oaoPage(p, rows, "pageIndex", "pageSize")));
            return DirectApi.oao(data);
        }, UnreachedApi::oaoFailure);
        on(Hosts.OAO, "merchant/apply/withdrawal", req -> {
            JSONObject m = req.member();
            JSONObject p = DirectApi.oaoParams(req).getJSONObject("data");
            double amount;
            try {
                amount = Double.parseDouble(p.getString("available_amount"));
            } catch (RuntimeException e) {
                throw ApiError.fail("请输入提现金额");
            }
            double settled = 0, withdrawn = 0;
            for (JSONObject o : req.store.mine("merchantOrders", m)) {
                if (o.getIntValue("order_state") == 15 && o.getIntValue("settle_state") == 1) settled += o.getDoubleValue("settle_amount");
            }
            for (JSONObject w : req.store.mine("merchantWithdrawals", m)) withdrawn += w.getDoubleValue("available_amount");
            if (amount <= 0 || amount > settled - withdrawn + 1e-9) throw ApiError.fail("可提现金额不足");
            if (p.getString("account_no") == null) throw ApiError.fail("请选择收款账户");
            JSONObject w = new JSONObject(true);
            w.put("memberId", m.getIntValue("id"));
            w.put("available_amount", Store.money(amount));
            w.put("apply_time", Store.now());
            w.put("state", "审核中");
            w.put("account_no", p.getString("account_no"));
            w.put("account_type", p.getString("account_type"));
            w.put("bank_name", p.getString("bank_name"));
            w.put("holder", p.getString("holder"));
            req.store.insert("merchantWithdrawals", w);
            return DirectApi.oao(null);
        }, UnreachedApi::oaoFailure);
    }

    private static Raw oaoFailure(String message) {
        JSONObject result = new JSONObject(true);
        result.put("success", false);
        result.put("message", message);
        result.put("returnData", null);
        JSONObject answer = new JSONObject();
        answer.put("requestResult", result);
        return Raw.json(answer);
    }

    private static JSONObject merchantOrder(Req req, String param, String field) {
        JSONObject m = req.member();
        JSONObject p = DirectApi.oaoParams(req).getJSONObject("data");
        String key = p == null ? null : p.getString(param);
        JSONObject o = req.store.first("merchantOrders", x -> x.getIntValue("memberId") == m.getIntValue("id") && x.getString(field).equals(key));
        if (o == null) throw ApiError.fail("订单不存在");
        return o;
    }

    private static JSONArray settleRows(Req req, List<JSONObject> orders) {
        JSONArray rows = new JSONArray();
        for (JSONObject o : orders) {
            JSONObject r = new JSONObject(true);
            for (String k : new String[]{"order_id", "order_no", "order_type", "shop_name", "pay_time", "finish_time", "product_amount", "total_amount",
                    "settle_amount", "settle_state", "settle_time"}) r.put(k, o.get(k));
            rows.add(r);
        }
        return rows;
    }

    private static List<JSONObject> oaoPage(JSONObject p, List<JSONObject> rows, String pageKey, String sizeKey) {
        int page = p == null ? 1 : Math.max(1, p.getIntValue(pageKey));
        int size = p == null || p.getIntValue(sizeKey) <= 0 ? 10 : p.getIntValue(sizeKey);
        return Store.page(rows, page, size);
    }

    /** MangerOrderBean: the list answer of the OAO host carries its count beside returnData. */
    private static Raw oaoList(Req req, List<JSONObject> all, List<JSONObject> page) {
        JSONObject result = new JSONObject(true);
        result.put("success", true);
        result.put("message", "ok");
        result.put("totalRow", all.size());
        result.put("returnData", out(req, page));
        JSONObject answer = new JSONObject();
        answer.put("requestResult", result);
        return Raw.json(answer);
    }

    // ---------------------------------------------------------------- older pages and single screens

    private void older() {
        // the payment pages of the fee screens (union card, leader deposit, transfer, nearby shop)
        on(Hosts.PAYAPP, "api/v1/config/getPayTypeList", req -> {
            req.member();
            String scene = req.str("payScene", "");
            return out(req, req.store.where("payTypes", t -> t.getJSONArray("scenes").isEmpty() || t.getJSONArray("scenes").contains(scene)));
        });
        on(Hosts.MALL, "api/open/business/getPaySystem", req -> {
            JSONObject vo = new JSONObject();
            vo.put("pay_system", req.store.object("paySystem").getString("pay_system"));
            return vo;
        });
        on(Hosts.MAIN, "customer/transfer/createPay", req -> {
            JSONObject t = transfer(req);
            if (!"UNPAID".equals(t.getString("payStatus"))) throw ApiError.fail("转让服务费已支付");
            JSONObject vo = new JSONObject(true);
            vo.put("paymentId", t.getString("paymentId"));
            vo.put("amount", t.getDoubleValue("fee"));
            return vo;
        });
        on(Hosts.MAIN, "api/member_transfer/getUserTransferCheck", req -> {
            JSONObject t = transferRow(req);
            JSONObject vo = new JSONObject();
            vo.put("transferCheck", t == null ? 0 : t.getIntValue("transferCheck"));
            return vo;
        });
        on(Hosts.MAIN, "api/member_transfer/cleanUserTransferCheckStatus", req -> {
            JSONObject t = transferRow(req);
            if (t != null) t.put("transferCheck", 0);
            return null;
        });
        on(Hosts.MAIN, "api/member_transfer/guarandtoGetInfo", req -> out(req, guarantee(req)));
        on(Hosts.MAIN, "api/member_transfer/guarandtoPass", req -> guaranteeReply(req, "1"));
        on(Hosts.MAIN, "api/member_transfer/guarandtoReject", req -> guaranteeReply(req, "2"));
        on(Hosts.GATEWAY, "groupbuy/service/v1/outPut/getAgreementList", req -> {
            JSONObject m = req.member();
            JSONObject vo = new JSONObject(true);
            for (int type = 1; type <= 2; type++) {
                int t = type;
                JSONArray list = new JSONArray();
                for (JSONObject a : req.store.where("leaderAgreements", x -> x.getIntValue("type") == t)) {
                    JSONObject o = out(req, a);
                    o.remove("readers");
                    o.put("haveRead", a.getJSONArray("readers").contains(m.getIntValue("id")));
                    list.add(o);
                }
                vo.put(type == 1 ? "category_agreement" : "area_agreement", list);
            }
            return vo;
        });
        on(Hosts.GATEWAY, "user-center/user/findFocus", req -> {
            JSONObject m = req.member();
            String code = m.getString("parentId");
            JSONObject parent = code == null || code.isEmpty() ? null : req.store.first("members", x -> code.equals(x.getString("code")));
            JSONObject vo = new JSONObject(true);
            vo.put("type", parent == null ? 1 : 2);
            if (parent != null) {
                vo.put("modifyType", 2);
                vo.put("parentUserName", parent.getString("identityName"));
                vo.put("parentUserCode", parent.getString("code"));
                vo.put("parentPhone", parent.getString("phone"));
            }
            return vo;
        });
        on(Hosts.GATEWAY, "user-center/api/v1/member/open/user/getNewVipUserList", req -> out(req, req.store.table("newShopkeepers")));
        on(Hosts.MALL, "api/operate/customer/operateActivity/getNewPTPackageUserList", req -> out(req, req.store.table("newShopkeepers")));
        on(Hosts.MALL, "api/operate/customer/operateActivity/getPtPackageInfo", req -> out(req, req.store.object("ptPackage")));
        on(Hosts.MAIN, "api/shopkeeper_register/card", req -> {
            JSONObject vo = new JSONObject();
            vo.put("list", req.store.table("shopCards"));
            return vo;
        });
        on(Hosts.BILL, "Boss/taskMotivationDetail", req -> {
            JSONObject m = req.member();
            String month = req.str("month", "");
            int type = req.integer("type", 0);
            List<JSONObject> rows = req.store.where("taskMotivations", x -> x.getIntValue("memberId") == m.getIntValue("id") && month.equals(x.getString("month")) && x.getIntValue("type") == type);
            JSONObject vo = new JSONObject(true);
            vo.put("total", rows.size());
            vo.put("list", out(req, Store.page(rows, Math.max(1, req.integer("current_page", 1)), Math.max(1, req.integer("page_size", 10)))));
            return vo;
        });
        on(Hosts.PAYAPP, "api/v1/Integrate/queryPointExchangeRecord", req -> {
            JSONObject m = req.member();
            List<JSONObject> rows = req.store.mine("pointExchanges", m);
            rows.sort(Comparator.comparing((JSONObject x) -> x.getString("createTime")).reversed());
            int page = Math.max(1, req.integer("currentPage", 1)), size = Math.max(1, req.integer("pageSize", 10));
            int pages = (rows.size() + size - 1) / size;
            JSONObject vo = new JSONObject(true);
            vo.put("hasNextPage", page < pages);
            vo.put("pageSize", size);
            vo.put("pageTotal", pages);
            vo.put("currentPage", page);
            vo.put("totalCount", rows.size());
            vo.put("list", out(req, Store.page(rows, page, size)));
            return vo;
        });
        on(Hosts.PAYAPP, "api/v1/Integrate/queryExchangeRecordById", req -> {
            JSONObject m = req.member();
            JSONObject r = req.store.first("pointExchanges", x -> x.getIntValue("memberId") == m.getIntValue("id") && x.getString("id").equals(req.str("id")));
            if (r == null) throw ApiError.fail("兑换记录不存在");
            return out(req, r);
        });
        on(Hosts.MAIN, "api/member_assets/integralExchange", req -> {
            JSONObject m = req.member();
            java.math.BigDecimal amount;
            try {
                amount = new java.math.BigDecimal(req.str("amount", ""));
            } catch (NumberFormatException e) {
                throw ApiError.fail("请输入兑换金额");
            }
            if (amount.signum() <= 0) throw ApiError.fail("请输入兑换金额");
            java.math.BigDecimal balance = new java.math.BigDecimal(m.getString("amount"));
            if (amount.compareTo(balance) > 0) throw ApiError.fail("可兑换余额不足");
            int coins = amount.multiply(java.math.BigDecimal.valueOf(100)).intValue();
            m.put("amount", balance.subtract(amount).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
            m.put("points", String.valueOf(m.getIntValue("points") + coins));
            JSONObject r = new JSONObject(true);
            r.put("memberId", m.getIntValue("id"));
            r.put("amount", amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
            r.put("pointNumber", String.valueOf(coins));
            r.put("createTime", Store.now());
            r.put("accountChildId", "P" + m.getString("code"));
            req.store.insert("pointExchanges", r);
            r.put("id", r.getString("id"));
            JSONObject vo = new JSONObject();
            vo.put("id", r.getIntValue("id"));
            vo.put("pointCount", coins);
            return vo;
        });
        // the old goods page's reviews and coupons
        on(Hosts.MAIN, "api/product_product/evaluate", req -> {
            String oid = req.str("oid", "");
            List<JSONObject> rows = req.store.where("comments", c -> oid.equals(c.getString("productId")));
            int good = 0, normal = 0, low = 0, pics = 0;
            for (JSONObject c : rows) {
                int score = c.getIntValue("score");
                if (score >= 4) good++;
                else if (score == 3) normal++;
                else low++;
                if (c.getJSONArray("pic") != null && !c.getJSONArray("pic").isEmpty()) pics++;
            }
            JSONArray list = new JSONArray();
            for (JSONObject c : Store.page(rows, req.page(), req.pageSize())) {
                JSONObject member = req.store.byId("members", c.get("memberId"));
                JSONObject o = new JSONObject(true);
                o.put("content", c.getString("content"));
                o.put("pic", out(req, c.getJSONArray("pic") == null ? new JSONArray() : c.getJSONArray("pic")));
                o.put("createdAt", c.getString("createdAt"));
                o.put("userName", c.getString("userName"));
                o.put("userPic", member == null ? "" : Assets.url(req, member.getString("avatar")));
                o.put("reply", c.getString("reply"));
                o.put("isOpen", false);
                o.put("isVip", member != null && member.getIntValue("isShop") == 1);
                o.put("score", c.getIntValue("score"));
                list.add(o);
            }
            JSONObject vo = new JSONObject(true);
            vo.put("count", rows.size());
            vo.put("status", 1);
            vo.put("goodQty", good);
            vo.put("normalQty", normal);
            vo.put("lowQty", low);
            vo.put("allQty", rows.size());
            vo.put("isImgQty", pics);
            vo.put("goodRate", rows.isEmpty() ? 100.0 : Math.round(good * 1000.0 / rows.size()) / 10.0);
            vo.put("list", list);
            return vo;
        });
        on(Hosts.MAIN, "api/member_index/productList", req -> {
            String id = req.str("id", "");
            List<JSONObject> rows = req.store.where("allianceGoods", g -> id.equals(g.getString("allianceId")));
            JSONObject vo = new JSONObject(true);
            vo.put("count", rows.size());
            vo.put("list", out(req, Store.page(rows, req.page(), req.pageSize())));
            return vo;
        });
        on(Hosts.MAIN, "api/promo_voucher/coupon", req -> vouchers(req, false));
        on(Hosts.MAIN, "api/promo_voucher/cash", req -> vouchers(req, true));
        on(Hosts.MAIN, "api/promo_voucher/recevice", req -> {
            JSONObject m = req.member();
            JSONObject c = req.store.byId("coupons", req.str("code"));
            if (c == null) throw ApiError.fail("优惠券不存在");
            if (!Basket.valid(c)) throw ApiError.fail("优惠券已过期");
            int held = req.store.where("memberCoupons", x -> x.getIntValue("memberId") == m.getIntValue("id") && x.getIntValue("couponId") == c.getIntValue("id")).size();
            if (held >= Math.max(1, c.getIntValue("allowableNumber"))) throw ApiError.fail("已达到领取上限");
            JSONObject mc = new JSONObject(true);
            mc.put("memberId", m.getIntValue("id"));
            mc.put("couponId", c.getIntValue("id"));
            mc.put("status", "UNUSED");
            mc.put("createdAt", Store.now());
            mc.put("orderNo", null);
            req.store.insert("memberCoupons", mc);
            return null;
        });
        // the nearby shops of a label (older list page)
        on(Hosts.OAO, "shop/getStoreList", req -> {
            JSONObject p = DirectApi.oaoParams(req).getJSONObject("data");
            String tags = p == null ? "" : p.getString("tags");
            List<JSONObject> shops = req.store.where("suppliers", s -> s.getJSONObject("oao") != null
                    && (tags == null || tags.isEmpty() || s.getJSONObject("oao").getJSONArray("labelIds").contains(Integer.valueOf(tags.split(",")[0].trim()))));
            JSONArray rows = new JSONArray();
            for (JSONObject s : oaoPage(p, shops, "pageIndex", "pageSize")) {
                JSONObject o = s.getJSONObject("oao");
                JSONObject r = new JSONObject(true);
                r.put("shop_id", s.getIntValue("id"));
                r.put("shop_name", s.getString("name"));
                r.put("title", s.getString("name"));
                r.put("shop_address", s.getString("address"));
                r.put("shop_logo", Assets.url(req, s.getString("logoUrl")));
                r.put("location", JSONArray.parseArray("[" + s.getString("lon") + "," + s.getString("lat") + "]"));
                r.put("open_time", o.getString("openTime"));
                r.put("close_time", o.getString("closeTime"));
                r.put("is_rest", !"OPEN".equals(o.getString("openStatus")));
                r.put("is_takeout", o.getJSONArray("serviceType").contains("MERCHANT_DISTRIBUTION") ? 1 : 0);
                r.put("is_to_shop", o.getJSONArray("serviceType").contains("PICK_UP_AT_UP_STORE") ? 1 : 0);
                r.put("state", 1);
                r.put("goods", new JSONArray());
                rows.add(r);
            }
            JSONObject data = new JSONObject(true);
            data.put("total", shops.size());
            data.put("size", rows.size());
            data.put("dataList", rows);
            return DirectApi.oao(data);
        }, UnreachedApi::oaoFailure);
    }

    /** PickUpCouponVo: the coupons a goods can use (cash: a fixed sum off; coupon: off above a threshold), and whether the member holds one. */
    private static JSONObject vouchers(Req req, boolean cash) {
        String oid = req.str("oid", "");
        JSONObject m = req.memberOrNull();
        JSONArray list = new JSONArray();
        for (JSONObject c : req.store.where("coupons", x -> "NO_THRESHOLD".equals(x.getString("type")) == cash && Basket.valid(x)
                && (x.getJSONArray("productIds").isEmpty() || x.getJSONArray("productIds").contains(Integer.valueOf(oid.isEmpty() ? "0" : oid))))) {
            boolean held = m != null && req.store.first("memberCoupons", x -> x.getIntValue("memberId") == m.getIntValue("id") && x.getIntValue("couponId") == c.getIntValue("id")) != null;
            JSONObject o = new JSONObject(true);
            o.put("id", c.getIntValue("id"));
            o.put("code", c.getString("id"));
            o.put("name", c.getString("name"));
            o.put("type", c.getString("typeName"));
            o.put("amount", cash ? c.getDoubleValue("deductionAmount") : 0);
            o.put("promo", c.getString("ruleRemark"));
            o.put("remark", c.getString("explains"));
            o.put("publisher", c.getString("businessRemark"));
            o.put("startTime", c.getString("validityStartTime"));
            o.put("endTime", c.getString("validityEndTime"));
            o.put("showVoucherExpiration", c.getString("validityStartTime").substring(0, 10) + " 至 " + c.getString("validityEndTime").substring(0, 10));
            o.put("state", held ? "HOLD" : "NORMAL");
            o.put("isCurrentCustomerHold", held);
            o.put("hasCoupon", held);
            o.put("isOverdue", false);
            list.add(o);
        }
        JSONObject vo = new JSONObject();
        vo.put("list", list);
        return vo;
    }

    private static JSONObject transferRow(Req req) {
        JSONObject m = req.member();
        return req.store.first("transferApplications", x -> x.getIntValue("memberId") == m.getIntValue("id"));
    }

    private static JSONObject transfer(Req req) {
        JSONObject t = transferRow(req);
        if (t == null) throw ApiError.fail("没有账户转让申请");
        return t;
    }

    /** TransferReviewDetailVo: a transfer the member vouches for as guarantor. */
    private static JSONObject guarantee(Req req) {
        JSONObject m = req.member();
        JSONObject g = req.store.first("transferGuarantees", x -> x.getString("guarantor_member_id").equals(m.getString("id")) && x.getString("id").equals(req.str("id")));
        if (g == null) throw ApiError.fail("担保记录不存在");
        return g;
    }

    private static Object guaranteeReply(Req req, String status) {
        JSONObject g = guarantee(req);
        if (!"0".equals(g.getString("status"))) throw ApiError.fail("该申请已处理");
        if ("2".equals(status) && req.str("guarantor_reply") == null) throw ApiError.fail("请填写拒绝原因");
        g.put("status", status);
        g.put("guarantor_reply", req.str("guarantor_reply", ""));
        return null;
    }

    // ---------------------------------------------------------------- helpers

    /** A copy of the row as the app reads it: picture and file paths made absolute, bookkeeping fields left out. */
    static JSONObject out(Req req, JSONObject row) {
        JSONObject o = new JSONObject(true);
        for (String k : row.keySet()) {
            if (k.equals("memberId") || k.equals("signups") || k.startsWith("_")) continue;
            Object v = row.get(k);
            if (v instanceof JSONObject) v = out(req, (JSONObject) v);
            else if (v instanceof JSONArray) v = out(req, (JSONArray) v);
            else if (v instanceof String && isPath(k, (String) v)) v = Assets.url(req, (String) v);
            o.put(k, v);
        }
        return o;
    }

    static JSONArray out(Req req, List<?> rows) {
        JSONArray a = new JSONArray();
        for (Object r : rows) {
            if (r instanceof JSONObject) a.add(out(req, (JSONObject) r));
            else if (r instanceof String && ((String) r).matches("[\\w/.-]+\\.(png|jpg|pdf|mp4)")) a.add(Assets.url(req, (String) r));
            else a.add(r);
        }
        return a;
    }

    /** A relative picture or file path under a field that names one (…Url, …img, avatar, image…). */
    private static boolean isPath(String key, String value) {
        String k = key.toLowerCase();
        boolean named = k.endsWith("url") || k.contains("img") || k.contains("image") || k.contains("avatar") || k.contains("photo") || k.contains("pic");
        return named && value.matches("[\\w/.-]+\\.(png|jpg|pdf|mp4)");
    }

    private static Raw html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>";
        return Raw.bytes("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }
}
