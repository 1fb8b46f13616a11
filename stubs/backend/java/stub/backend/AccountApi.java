// Stand-in for the mall's backend server, used for local runs and tests: accounts, profile, addresses, wallet, coupons.
package stub.backend;

import com.google.gson.JsonElement;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import stub.backend.MallServer.Access;
import stub.backend.MallServer.ApiError;
import stub.backend.MallServer.Req;
import stub.backend.Store.Address;
import stub.backend.Store.Coupon;
import stub.backend.Store.Ledger;
import stub.backend.Store.User;
import stub.backend.Store.Withdrawal;

import static stub.backend.MallServer.map;
import static stub.backend.MallServer.page;
import static stub.backend.MallServer.refuse;

final class AccountApi {

    private static final Pattern CN_MOBILE = Pattern.compile("1\\d{10}");
    private static final Pattern OTHER_MOBILE = Pattern.compile("\\d{5,15}");
    private static final Pattern ID_CARD = Pattern.compile("\\d{17}[\\dXx]");

    private final Store store;

    AccountApi(Store store) { this.store = store; }

    void register(MallServer s) {
        s.route("/user/sendSmsCode", Access.PUBLIC, this::sendSmsCode);
        s.route("/user/register", Access.PUBLIC, this::registerUser);
        s.route("/login", Access.PUBLIC, this::login);
        s.route("/user/logout", Access.USER, this::logout);
        s.route("/user/accountCancellation", Access.USER, this::cancelAccount);
        s.route("/user/getBackPwd", Access.PUBLIC, this::getBackPwd);
        s.route("/user/profile", Access.USER, this::profile);
        s.route("/user/getProfileInfo", Access.USER, r -> r.user.profileInfo == null ? "{}" : r.user.profileInfo);
        s.route("/user/setProfileInfo", Access.USER, this::setProfileInfo);
        s.route("/user/getRealNameAuthentication", Access.USER, r -> authView(r.user));
        s.route("/user/realNameAuthentication", Access.USER, this::realName);
        s.route("/userAccount/userAssets", Access.USER, this::userAssets);
        s.route("/eventLog/save", Access.OPTIONAL, this::saveEventLog);
        s.route("/user/getShippingAddressList", Access.USER, this::addressList);
        s.route("/user/saveShippingAddress", Access.USER, this::saveAddress);
        s.route("/userAddress/delete", Access.USER, this::deleteAddresses);
        s.route("/user/getInitAddressList", Access.PUBLIC, r -> map("list", store.seed.getAsJsonArray("regions")));
        s.route("/userBag/myBag", Access.USER, r -> r.user.bag());
        s.route("/userBag/inOutList", Access.USER, this::inOutList);
        s.route("/userBag/inOutListStat", Access.USER, this::inOutStat);
        s.route("/userWithdraw/withdrawGearList", Access.USER, this::withdrawConfig);
        s.route("/userWithdraw/withdrawApply", Access.USER, this::withdrawApply);
        s.route("/userWithdraw/withdrawList", Access.USER, r -> page(r.user.withdrawals, r));
        s.route("/coupon/getMyCoupon", Access.USER, this::myCoupons);
    }

    // ------------------------------------------------------------------ sign-up, sign-in, passwords

    private static String prefix(Req r, String key) {
        String p = r.text(key).replace("+", "");
        return p.isEmpty() ? "86" : p;
    }

    private static void checkMobile(String prefix, String mobile) {
        if (mobile.isEmpty()) throw refuse("请输入手机号");
        if (!(prefix.equals("86") ? CN_MOBILE : OTHER_MOBILE).matcher(mobile).matches()) throw refuse("请输入正确的手机号");
    }

    private static void checkPassword(String pwd) {
        if (pwd == null || pwd.length() < 6 || pwd.length() > 20 || pwd.chars().anyMatch(Character::isWhitespace)) {
            throw refuse("密码须为6-20位字符，且不能包含空格");
        }
    }

    private Object sendSmsCode(Req r) {
        String prefix = prefix(r, "prefix"), mobile = r.text("phone");
        int type = r.intVal("type", 0);
        checkMobile(prefix, mobile);
        User u = store.activeUser(prefix, mobile);
        switch (type) {
            case 1 -> { if (u != null) throw refuse("该手机号已注册，请直接登录"); }
            case 2 -> { if (u == null && store.hasCancelled(prefix, mobile)) throw refuse("该账号已注销"); }
            case 3 -> { if (u == null) throw refuse("该手机号未注册"); }
            default -> throw refuse("验证码类型错误");
        }
        store.sendSms(prefix, mobile, type);
        return true;
    }

    private Object registerUser(Req r) {
        String prefix = prefix(r, "mobilePrefix"), mobile = r.text("mobile");
        checkMobile(prefix, mobile);
        if (store.activeUser(prefix, mobile) != null) throw refuse("该手机号已注册，请直接登录");
        if (r.text("smsCode").isEmpty()) throw refuse("请输入验证码");
        checkPassword(r.str("password"));
        store.checkSms(prefix, mobile, 1, r.text("smsCode"));
        User u = store.createUser(prefix, mobile, r.str("password"));
        remember(u, r);
        return true;
    }

    private static void remember(User u, Req r) {
        if (!r.text("tenantId").isEmpty()) u.tenantId = r.text("tenantId");
        if (!r.text("channelId").isEmpty()) u.channelId = r.text("channelId");
    }

    /** type 3 password, 2 SMS code in `password` (unknown phones are signed up), 1 one-key token "onekey:<mobile>". */
    private Object login(Req r) {
        int type = r.intVal("type", 0);
        String prefix = prefix(r, "mobilePrefix"), mobile = r.text("mobile"), password = r.str("password");
        if (password == null || password.isEmpty()) throw refuse(type == 2 ? "请输入验证码" : "请输入密码");
        User u;
        switch (type) {
            case 3 -> {
                checkMobile(prefix, mobile);
                u = existing(prefix, mobile);
                if (u.password == null) throw refuse("该账号尚未设置密码，请使用验证码登录");
                if (!u.password.equals(password)) throw refuse("账号或密码错误");
            }
            case 2 -> {
                checkMobile(prefix, mobile);
                if (store.activeUser(prefix, mobile) == null && store.hasCancelled(prefix, mobile)) throw refuse("该账号已注销");
                store.checkSms(prefix, mobile, 2, password.trim());
                u = store.activeUser(prefix, mobile);
                if (u == null) u = store.createUser(prefix, mobile, null);
            }
            case 1 -> {
                if (!password.startsWith("onekey:")) throw refuse("一键登录失败，请使用其他方式登录");
                prefix = "86";
                mobile = password.substring("onekey:".length()).trim();
                checkMobile(prefix, mobile);
                if (store.activeUser(prefix, mobile) == null && store.hasCancelled(prefix, mobile)) throw refuse("该账号已注销");
                u = store.activeUser(prefix, mobile);
                if (u == null) u = store.createUser(prefix, mobile, null);
            }
            default -> throw refuse("不支持的登录方式");
        }
        remember(u, r);
        String token = store.issueToken(u);
        store.log.accept("login user " + u.id + " type " + type);
        return store.userInfo(u, token);
    }

    private User existing(String prefix, String mobile) {
        User u = store.activeUser(prefix, mobile);
        if (u == null) throw refuse(store.hasCancelled(prefix, mobile) ? "该账号已注销" : "该手机号未注册");
        return u;
    }

    private Object logout(Req r) {
        store.tokens.remove(r.token);
        return true;
    }

    private Object cancelAccount(Req r) {
        r.user.cancelled = true;
        store.dropTokens(r.user);
        store.log.accept("account cancelled " + r.user.id);
        return true;
    }

    private Object getBackPwd(Req r) {
        String prefix = prefix(r, "mobilePrefix"), mobile = r.text("mobile");
        checkMobile(prefix, mobile);
        User u = existing(prefix, mobile);
        if (r.text("smsCode").isEmpty()) throw refuse("请输入验证码");
        checkPassword(r.str("newPwd"));
        store.checkSms(prefix, mobile, 3, r.text("smsCode"));
        u.password = r.str("newPwd");
        return true;
    }

    /** GET: the profile. POST: {password,newPassword} change, {password} first set, {avatar} / {userName} edit. */
    private Object profile(Req r) {
        User u = r.user;
        if (r.method.equals("GET")) {
            return map("userId", String.valueOf(u.id), "userName", u.userName, "avatar", u.avatar,
                    "mobilePrefix", u.prefix, "mobile", u.mobile, "isPrivilegeUser", u.privilege,
                    "userBag", u.bag(), "privilegeRemark", u.privilegeRemark);
        }
        if (r.params.has("newPassword")) {
            if (u.password == null) throw refuse("尚未设置密码");
            if (!u.password.equals(r.str("password"))) throw refuse("旧密码错误");
            checkPassword(r.str("newPassword"));
            u.password = r.str("newPassword");
        } else if (r.params.has("password")) {
            if (u.password != null) throw refuse("已设置过密码，请使用修改密码");
            checkPassword(r.str("password"));
            u.password = r.str("password");
        } else if (r.params.has("avatar") || r.params.has("userName")) {
            if (r.params.has("avatar")) {
                if (r.text("avatar").isEmpty()) throw refuse("头像不能为空");
                u.avatar = r.text("avatar");
            }
            if (r.params.has("userName")) {
                if (r.text("userName").isEmpty()) throw refuse("昵称不能为空");
                u.userName = r.text("userName");
            }
        } else {
            throw refuse("没有需要修改的内容");
        }
        return true;
    }

    private Object setProfileInfo(Req r) {
        if (r.str("value") == null) throw refuse("value不能为空");
        r.user.profileInfo = r.str("value");
        return true;
    }

    private static Map<String, Object> authView(User u) {
        return u.idCardNo == null ? map() : map("idCardName", u.idCardName, "idCardNo", u.idCardNo, "errorMsg", "");
    }

    private Object realName(Req r) {
        User u = r.user;
        if (u.idCardNo != null) throw refuse("实名信息认证后不可修改");
        String name = r.text("idCardName"), no = r.text("idCardNo").toUpperCase();
        if (name.isEmpty()) throw refuse("请输入名字");
        if (name.length() < 2 || name.length() > 30) throw refuse("请输入正确的姓名");
        if (!ID_CARD.matcher(no).matches() || !validBirthDate(no.substring(6, 14))) throw refuse("请输入正确的身份证号码");
        u.idCardName = name;
        u.idCardNo = no;
        store.log.accept("real name set for user " + u.id);
        return authView(u);
    }

    private static boolean validBirthDate(String yyyymmdd) {
        try {
            LocalDate d = LocalDate.parse(yyyymmdd, java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
            return d.getYear() >= 1900 && !d.isAfter(LocalDate.now());
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    private Object userAssets(Req r) {
        long coupons = r.user.coupons.stream().filter(c -> c.state() == 0).count();
        return map("userId", String.valueOf(r.user.id), "couponNum", coupons, "luckyCoin", 0, "pointTicket", 0,
                "shopBoxNum", 0, "redrawCardNum", 0, "propsNum", 0);
    }

    private Object saveEventLog(Req r) {
        int type = r.intVal("eventType", 0);
        if (type < 1 || type > 3) throw refuse("eventType错误");
        store.eventLog.add(map("userId", r.user == null ? null : r.user.id, "eventType", type,
                "startTime", r.str("startTime"), "endTime", r.str("endTime"), "time", Store.now()));
        store.log.accept("event log type " + type + (r.user == null ? "" : " user " + r.user.id));
        return true;
    }

    // ------------------------------------------------------------------ addresses

    private Object addressList(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        r.user.addresses.stream().sorted(Comparator.comparingInt((Address a) -> -a.isDefault).thenComparingInt(a -> -a.id))
                .forEach(a -> out.add(a.view()));
        return out;
    }

    private Object saveAddress(Req r) {
        User u = r.user;
        String consignee = r.text("consignee"), phone = r.text("recivingPhone").replace(" ", "");
        if (consignee.isEmpty()) throw refuse("请填写收货人");
        if (phone.isEmpty()) throw refuse("请填写手机号");
        if (r.text("province").isEmpty() || r.text("city").isEmpty() || r.text("region").isEmpty()) throw refuse("请选择所在地");
        if (r.text("address").isEmpty()) throw refuse("请填写详细地址");
        if (!CN_MOBILE.matcher(phone).matches()) throw refuse("请输入正确的手机号");
        Address a;
        Integer id = r.intOrNull("id");
        if (id != null) {
            a = u.addresses.stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> new ApiError(404, "地址不存在"));
        } else {
            a = new Address();
            a.id = store.nextId++;
            u.addresses.add(a);
        }
        a.consignee = consignee;
        a.recivingPhone = phone;
        a.province = r.text("province");
        a.city = r.text("city");
        a.region = r.text("region");
        a.address = r.text("address");
        a.provinceCode = r.text("provinceCode");
        a.cityCode = r.text("cityCode");
        a.regionCode = r.text("regionCode");
        a.isDefault = r.intVal("isDefault", 0) == 1 || u.addresses.size() == 1 && id == null ? 1 : 0;
        if (a.isDefault == 1) u.addresses.forEach(x -> { if (x != a) x.isDefault = 0; });
        return a.view();
    }

    private Object deleteAddresses(Req r) {
        Set<Integer> ids = new HashSet<>();
        for (JsonElement e : r.array("ids")) {
            try { ids.add((int) Double.parseDouble(e.getAsString())); } catch (RuntimeException ignored) { }
        }
        if (ids.isEmpty()) throw refuse("请选择要删除的地址");
        if (!r.user.addresses.removeIf(a -> ids.contains(a.id))) throw new ApiError(404, "地址不存在");
        return true;
    }

    // ------------------------------------------------------------------ wallet

    /** Ledger rows inside [startTime, endTime] (empty = unbounded; an end at midnight means that whole day). */
    private List<Ledger> ledger(Req r) {
        String start = bound(r.text("startTime"), false), end = bound(r.text("endTime"), true);
        int category = r.intVal("category", 0);
        List<Ledger> out = new ArrayList<>();
        for (Ledger l : r.user.ledger) {
            if (!start.isEmpty() && l.createTime.compareTo(start) < 0) continue;
            if (!end.isEmpty() && l.createTime.compareTo(end) > 0) continue;
            if (category == 1 && l.amount < 0 || category == 2 && l.amount >= 0) continue;
            out.add(l);
        }
        return out;
    }

    private static String bound(String t, boolean end) {
        if (t.isEmpty()) return t;
        if (t.length() == 10) return t + (end ? " 23:59:59" : " 00:00:00");
        return end && t.endsWith("00:00:00") ? t.substring(0, 10) + " 23:59:59" : t;
    }

    private Object inOutList(Req r) { return page(ledger(r), r); }

    private Object inOutStat(Req r) {
        List<Ledger> rows = ledger(r);
        return map("inAmount", rows.stream().filter(l -> l.amount >= 0).mapToInt(l -> l.amount).sum(),
                "outAmount", -rows.stream().filter(l -> l.amount < 0).mapToInt(l -> l.amount).sum());
    }

    private List<Map<String, Object>> gears() {
        var cfg = store.seed.getAsJsonObject("withdrawConfig");
        double percent = Double.parseDouble(cfg.get("withdrawPercent").getAsString());
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : cfg.getAsJsonArray("gears")) {
            int id = e.getAsJsonObject().get("id").getAsInt(), amount = e.getAsJsonObject().get("grearAmount").getAsInt();
            int fee = (int) Math.round(amount * percent / 100);
            out.add(map("id", String.valueOf(id), "withdrawId", id, "grearAmount", amount,
                    "handlingFee", fee, "withdrawAmount", amount - fee));
        }
        return out;
    }

    private Object withdrawConfig(Req r) {
        var cfg = store.seed.getAsJsonObject("withdrawConfig");
        return map("commission", r.user.withdrawAmount, "withdrawGearList", gears(),
                "withdrawPercent", cfg.get("withdrawPercent").getAsString(),
                "withdrawDayTimes", cfg.get("withdrawDayTimes").getAsInt(),
                "withdrawMonthTimes", cfg.get("withdrawMonthTimes").getAsInt());
    }

    private Object withdrawApply(Req r) {
        User u = r.user;
        if (u.idCardNo == null) throw new ApiError(403, "请先完成实名认证");
        String gearId = r.text("withdrawGearId");
        Map<String, Object> gear = gears().stream().filter(g -> g.get("id").equals(gearId)).findFirst()
                .orElseThrow(() -> refuse("提现金额错误"));
        if (r.text("accountName").isEmpty() || r.text("withdrawAccount").isEmpty()) throw refuse("请填写支付宝账号和实名姓名");
        int amount = (Integer) gear.get("grearAmount");
        if (amount > u.withdrawAmount) throw refuse("提现金额不足");
        var cfg = store.seed.getAsJsonObject("withdrawConfig");
        String today = Store.now().substring(0, 10);
        long day = u.withdrawals.stream().filter(w -> w.status != 3 && w.withdrawTime.startsWith(today)).count();
        long month = u.withdrawals.stream().filter(w -> w.status != 3 && w.withdrawTime.startsWith(today.substring(0, 7))).count();
        if (day >= cfg.get("withdrawDayTimes").getAsInt()) throw refuse("今日提现次数已用完");
        if (month >= cfg.get("withdrawMonthTimes").getAsInt()) throw refuse("本月提现次数已用完");
        u.withdrawAmount -= amount;
        Withdrawal w = new Withdrawal();
        w.accountName = r.text("accountName");
        w.withdrawAccount = r.text("withdrawAccount");
        w.withdrawTime = Store.now();
        w.amount = amount;
        w.status = 1;
        w.statusText = Store.withdrawStatusText(1);
        u.withdrawals.add(0, w);
        Ledger l = new Ledger();
        l.amount = -amount;
        l.createTime = w.withdrawTime;
        l.remark = "提现到支付宝";
        l.category = "提现";
        l.enterStatus = "处理中";
        u.ledger.add(0, l);
        store.log.accept("withdrawal user " + u.id + " amount " + amount);
        return true;
    }

    // ------------------------------------------------------------------ coupons

    private Object myCoupons(Req r) {
        int type = r.intVal("type", 0);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Coupon c : r.user.coupons) {
            if (c.state() != type) continue;
            out.add(map("id", String.valueOf(c.id), "title", c.title, "couponType", c.couponType, "amount", c.amount,
                    "discount", c.discount, "thresholdType", c.thresholdType, "thresholdAmount", c.thresholdAmount,
                    "validityStartTime", c.start, "validityEndTime", c.end, "validityType", 1,
                    "category", c.category, "remark", c.remark));
        }
        return page(out, r);
    }
}
