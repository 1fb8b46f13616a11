// Stand-in for the mall's backend server, used for local runs and tests: in-memory state built from seed.json.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import static stub.backend.MallServer.map;
import static stub.backend.MallServer.refuse;

/** Catalogue (read from the seed) plus users, tokens, SMS codes, orders and wallets (all in memory). */
final class Store {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final long SMS_TTL_MS = 5 * 60_000L;

    final Consumer<String> log;
    final JsonObject seed;
    final SecureRandom random = new SecureRandom();

    // catalogue
    final List<JsonObject> rootCategories = new ArrayList<>();
    final Map<Integer, JsonObject> categories = new HashMap<>();
    final Map<Integer, JsonObject> goods = new LinkedHashMap<>();
    final Map<Integer, Sku> skus = new HashMap<>();
    final Map<Integer, JsonObject> brands = new LinkedHashMap<>();
    final Map<Integer, Product> products = new HashMap<>();

    // state
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Sms> smsCodes = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Map<String, Object>> eventLog = new ArrayList<>();
    int nextUserId = 10001, nextOrderId = 1, nextId = 1, orderSeq = 1;

    // ------------------------------------------------------------------ model

    static final class Sku {
        int id, goodsId, price, stock;
        String image;
        List<String> specs = new ArrayList<>();
    }

    /** A privilege product with the brand and recharge type it belongs to. */
    record Product(JsonObject product, JsonObject brand, JsonObject rechargeType) {}

    static final class Sms { String code; long expiresAt; }

    static final class User {
        int id;
        String prefix, mobile, password, userName, avatar, tenantId = "1", channelId = "";
        String privilegeRemark, profileInfo, idCardName, idCardNo;
        LocalDateTime createdAt;
        boolean privilege, cancelled;
        long withdrawAmount, entryAmount, receivedAmount, totalAmount;
        final List<Address> addresses = new ArrayList<>();
        final List<Ledger> ledger = new ArrayList<>();          // newest first
        final List<Withdrawal> withdrawals = new ArrayList<>(); // newest first
        final List<Coupon> coupons = new ArrayList<>();

        Map<String, Object> bag() {
            return map("withdrawAmount", withdrawAmount, "entryAmount", entryAmount,
                    "receivedAmount", receivedAmount, "totalAmount", totalAmount);
        }
    }

    static final class Address {
        int id, isDefault;
        String consignee, recivingPhone, province, city, region, address, provinceCode, cityCode, regionCode;

        Map<String, Object> view() {
            return map("id", String.valueOf(id), "consignee", consignee, "recivingPhone", recivingPhone,
                    "province", province, "city", city, "region", region, "address", address,
                    "provinceCode", provinceCode, "cityCode", cityCode, "regionCode", regionCode,
                    "isDefault", isDefault);
        }
    }

    /** A user's coupon. couponType 1 cash (amount fen) / 2 discount ("9" = 9折); thresholdType 1 none / 2 from thresholdAmount; category "1" privilege products, "2" mall goods. */
    static final class Coupon {
        int id, couponType, amount, thresholdType, thresholdAmount;
        String title, discount, category, remark, start, end, usedBy;

        /** 0 unused, 1 used, 2 expired. */
        int state() {
            if (usedBy != null) return 1;
            return end != null && end.compareTo(now()) < 0 ? 2 : 0;
        }

        boolean usableFor(int price, String forCategory) {
            return state() == 0 && (start == null || start.compareTo(now()) <= 0) && forCategory.equals(category)
                    && (thresholdType != 2 || price >= thresholdAmount);
        }

        /** How much this coupon takes off a price (leaving at least 1 fen to pay). */
        int discountOn(int price) {
            int off = couponType == 2 ? price - (int) Math.round(price * parseDiscount() / 10.0) : amount;
            return Math.max(0, Math.min(off, price - 1));
        }

        double parseDiscount() {
            try { return Double.parseDouble(discount); } catch (RuntimeException e) { return 10; }
        }
    }

    /** A wallet ledger row (ListWalletItem): signed amount in fen, negative = spending. */
    static final class Ledger {
        int amount;
        Integer sourceOrderType;
        String createTime, remark, orderSn, category, enterStatus = "已入账";
    }

    /** A withdrawal record (RecordListItem). status 1 审核中, 2 打款中, 3 已驳回, 4 处理中, 5 已到账. */
    static final class Withdrawal {
        String accountName, withdrawAccount, withdrawTime, statusText;
        int amount, status, withdrawType = 1;
    }

    static String withdrawStatusText(int status) {
        return switch (status) {
            case 1 -> "审核中"; case 2 -> "打款中"; case 3 -> "已驳回"; case 4 -> "处理中"; case 5 -> "已到账";
            default -> "未知";
        };
    }

    static final class Item {
        int goodsId, productId, price, num, cashReturn;
        String productName, image;
        List<String> specKeys = new ArrayList<>(), specValues = new ArrayList<>();
    }

    /** orderType 1 mall goods, 2 privilege product, 3 VIP card. Status 0 cancelled, 1 unpaid, 2 to ship, 3 shipped, 5 done, 101 after-sale. */
    static final class Order {
        int id, userId, orderType, status, originAmount, deliveryCost, discountAmount, privilegeAmount, payAmount;
        Integer couponId, payMethod;
        String orderSn, createTime, payTime, rechargeAccount, couponName, cancelRemark;
        long endPayTime;
        Map<String, Object> address;
        JsonObject logistics;
        final List<Item> items = new ArrayList<>();
    }

    // ------------------------------------------------------------------ loading

    Store(Consumer<String> log) {
        this.log = log;
        try (InputStream in = Store.class.getResourceAsStream("/stub/backend/seed.json")) {
            if (in == null) throw new IllegalStateException("seed /stub/backend/seed.json not on the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement c : seed.getAsJsonArray("categories")) {
            rootCategories.add(c.getAsJsonObject());
            indexCategory(c.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            goods.put(g.get("id").getAsInt(), g);
            for (JsonElement s : g.getAsJsonArray("skus")) {
                JsonObject so = s.getAsJsonObject();
                Sku sku = new Sku();
                sku.id = so.get("id").getAsInt();
                sku.goodsId = g.get("id").getAsInt();
                sku.price = so.get("price").getAsInt();
                sku.stock = so.get("stock").getAsInt();
                sku.image = so.get("image").getAsString();
                so.getAsJsonArray("specsValList").forEach(v -> sku.specs.add(v.getAsString()));
                skus.put(sku.id, sku);
            }
        }
        for (JsonElement ce : seed.getAsJsonArray("privilegeCategories")) {
            JsonObject cat = ce.getAsJsonObject();
            for (JsonElement be : cat.getAsJsonArray("brands")) {
                JsonObject brand = be.getAsJsonObject();
                brand.addProperty("categoryId", cat.get("categoryId").getAsInt());
                brand.addProperty("categoryName", cat.get("name").getAsString());
                brands.put(brand.get("brandId").getAsInt(), brand);
                for (JsonElement te : brand.getAsJsonArray("rechargeTypes")) {
                    for (JsonElement pe : te.getAsJsonObject().getAsJsonArray("products")) {
                        JsonObject p = pe.getAsJsonObject();
                        products.put(p.get("productId").getAsInt(), new Product(p, brand, te.getAsJsonObject()));
                    }
                }
            }
        }
        for (JsonElement a : seed.getAsJsonArray("accounts")) loadAccount(a.getAsJsonObject());
    }

    private void indexCategory(JsonObject c) {
        categories.put(c.get("id").getAsInt(), c);
        if (c.has("children")) c.getAsJsonArray("children").forEach(k -> indexCategory(k.getAsJsonObject()));
    }

    private void loadAccount(JsonObject a) {
        User u = new User();
        u.id = a.get("userId").getAsInt();
        nextUserId = Math.max(nextUserId, u.id + 1);
        u.prefix = a.get("mobilePrefix").getAsString();
        u.mobile = a.get("mobile").getAsString();
        u.password = a.get("password").getAsString();
        u.userName = a.get("userName").getAsString();
        u.avatar = a.get("avatar").getAsString();
        u.createdAt = LocalDateTime.parse(a.get("createTime").getAsString(), TIME);
        u.privilege = a.get("isPrivilegeUser").getAsBoolean();
        u.privilegeRemark = a.has("privilegeRemark") ? a.get("privilegeRemark").getAsString() : null;
        JsonObject bag = a.getAsJsonObject("bag");
        u.withdrawAmount = bag.get("withdrawAmount").getAsLong();
        u.entryAmount = bag.get("entryAmount").getAsLong();
        u.receivedAmount = bag.get("receivedAmount").getAsLong();
        u.totalAmount = bag.get("totalAmount").getAsLong();
        users.put(u.id, u);
        for (JsonElement e : a.getAsJsonArray("addresses")) {
            Address ad = MallServer.GSON.fromJson(e, Address.class);
            ad.id = nextId++;
            u.addresses.add(ad);
        }
        for (JsonElement e : a.getAsJsonArray("ledger")) u.ledger.add(0, MallServer.GSON.fromJson(e, Ledger.class));
        for (JsonElement e : a.getAsJsonArray("withdrawals")) {
            Withdrawal w = MallServer.GSON.fromJson(e, Withdrawal.class);
            w.statusText = withdrawStatusText(w.status);
            u.withdrawals.add(0, w);
        }
        for (JsonElement e : a.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            Coupon cp = MallServer.GSON.fromJson(c, Coupon.class);
            cp.id = nextId++;
            cp.start = c.get("validityStartTime").getAsString();
            cp.end = c.get("validityEndTime").getAsString();
            if (c.has("used") && c.get("used").getAsBoolean()) cp.usedBy = "seed";
            u.coupons.add(cp);
        }
        Address def = defaultAddress(u);
        for (JsonElement e : a.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            Order order = new Order();
            order.userId = u.id;
            order.orderType = o.get("orderType").getAsInt();
            if (order.orderType == 1) {
                for (JsonElement it : o.getAsJsonArray("items")) {
                    JsonObject io = it.getAsJsonObject();
                    order.items.add(itemForSku(skus.get(io.get("skuId").getAsInt()), io.get("num").getAsInt()));
                }
                priceMallOrder(order, u, null);
                order.address = def == null ? null : def.view();
            } else {
                Product p = products.get(o.get("productId").getAsInt());
                fillPrivilegeOrder(order, p, null);
                order.rechargeAccount = o.get("rechargeAccount").getAsString();
            }
            order.orderSn = o.get("orderSn").getAsString();
            order.id = nextOrderId++;
            order.status = o.get("orderStatus").getAsInt();
            order.createTime = o.get("createTime").getAsString();
            order.endPayTime = millis(order.createTime) + payWindowMs();
            order.payTime = o.has("payTime") ? o.get("payTime").getAsString() : null;
            order.payMethod = o.has("payMethod") ? o.get("payMethod").getAsInt() : null;
            order.logistics = o.has("logistics") ? o.getAsJsonObject("logistics") : null;
            orders.put(order.orderSn, order);
        }
    }

    // ------------------------------------------------------------------ users, tokens, SMS

    User userByToken(String token) {
        if (token == null) return null;
        Integer id = tokens.get(token);
        User u = id == null ? null : users.get(id);
        return u == null || u.cancelled ? null : u;
    }

    User activeUser(String prefix, String mobile) {
        for (User u : users.values()) {
            if (!u.cancelled && u.prefix.equals(prefix) && u.mobile.equals(mobile)) return u;
        }
        return null;
    }

    boolean hasCancelled(String prefix, String mobile) {
        return users.values().stream().anyMatch(u -> u.cancelled && u.prefix.equals(prefix) && u.mobile.equals(mobile));
    }

    User createUser(String prefix, String mobile, String password) {
        User u = new User();
        u.id = nextUserId++;
        u.prefix = prefix;
        u.mobile = mobile;
        u.password = password;
        u.userName = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        u.avatar = seed.get("defaultAvatar").getAsString();
        u.createdAt = LocalDateTime.now();
        users.put(u.id, u);
        for (JsonElement e : seed.getAsJsonArray("registerCoupons")) {   // welcome coupons
            JsonObject c = e.getAsJsonObject();
            Coupon cp = MallServer.GSON.fromJson(c, Coupon.class);
            cp.id = nextId++;
            cp.start = now();
            cp.end = LocalDateTime.now().plusDays(c.get("validDays").getAsInt()).format(TIME);
            u.coupons.add(cp);
        }
        log.accept("user created " + u.id + " " + prefix + " " + mobile);
        return u;
    }

    String issueToken(User u) {
        String token = hex(16);
        tokens.put(token, u.id);
        return token;
    }

    void dropTokens(User u) { tokens.values().removeIf(id -> id == u.id); }

    void sendSms(String prefix, String mobile, int type) {
        Sms s = new Sms();
        s.code = String.format("%06d", random.nextInt(1_000_000));
        s.expiresAt = System.currentTimeMillis() + SMS_TTL_MS;
        smsCodes.put(prefix + "|" + mobile + "|" + type, s);
        log.accept("sms code " + prefix + " " + mobile + " type " + type + ": " + s.code);
    }

    /** Checks and consumes a code; refuses when wrong or expired. */
    void checkSms(String prefix, String mobile, int type, String code) {
        String key = prefix + "|" + mobile + "|" + type;
        Sms s = smsCodes.get(key);
        if (s == null || s.expiresAt < System.currentTimeMillis()) throw refuse("验证码已失效，请重新获取");
        if (!s.code.equals(code)) throw refuse("验证码错误");
        smsCodes.remove(key);
    }

    /** The UserInfo bean returned by /login. */
    Map<String, Object> userInfo(User u, String token) {
        return map("token", token, "userId", String.valueOf(u.id), "userName", u.userName, "avatar", u.avatar,
                "tenantId", u.tenantId, "channelId", u.channelId, "mobilePrefix", u.prefix, "mobile", u.mobile,
                "isTodayRegister", u.createdAt.toLocalDate().equals(LocalDateTime.now().toLocalDate()),
                "hasPassword", u.password != null, "isPrivilegeUser", u.privilege,
                "privilegeRemark", u.privilegeRemark, "userBag", u.bag());
    }

    Address defaultAddress(User u) {
        return u.addresses.stream().filter(a -> a.isDefault == 1).findFirst().orElse(null);
    }

    // ------------------------------------------------------------------ orders (shared by seed and handlers)

    Item itemForSku(Sku sku, int num) {
        JsonObject g = goods.get(sku.goodsId);
        Item it = new Item();
        it.goodsId = sku.goodsId;
        it.productId = sku.id;
        it.productName = g.get("name").getAsString();
        it.image = sku.image;
        it.price = sku.price;
        it.num = num;
        it.cashReturn = g.get("cashReturn").getAsInt();
        for (JsonElement s : g.getAsJsonArray("specs")) it.specKeys.add(s.getAsJsonObject().get("specsKey").getAsString());
        it.specValues.addAll(sku.specs);
        return it;
    }

    /** Server-side amounts of a mall order: goods total, VIP saving (cashReturn, taken off for privilege users), coupon, freight. */
    void priceMallOrder(Order o, User u, Coupon coupon) {
        o.originAmount = o.items.stream().mapToInt(i -> i.price * i.num).sum();
        o.privilegeAmount = o.items.stream().mapToInt(i -> i.cashReturn * i.num).sum();
        o.discountAmount = coupon == null ? 0 : coupon.discountOn(o.originAmount);
        o.couponId = coupon == null ? null : coupon.id;
        o.couponName = coupon == null ? null : coupon.title;
        o.deliveryCost = o.originAmount >= seed.get("freeDeliveryFrom").getAsInt() ? 0 : seed.get("deliveryCost").getAsInt();
        int pay = o.originAmount - o.discountAmount - (u.privilege ? o.privilegeAmount : 0) + o.deliveryCost;
        o.payAmount = Math.max(1, pay);
    }

    void fillPrivilegeOrder(Order o, Product p, Coupon coupon) {
        int price = p.product().get("price").getAsInt();
        Item it = new Item();
        it.goodsId = p.brand().get("brandId").getAsInt();
        it.productId = p.product().get("productId").getAsInt();
        it.productName = p.brand().get("name").getAsString() + " " + p.rechargeType().get("name").getAsString();
        it.image = p.brand().get("icon").getAsString();
        it.price = price;
        it.num = 1;
        it.specKeys.add("面额");
        it.specValues.add(p.product().get("denomination").getAsString());
        o.items.add(it);
        o.orderType = 2;
        o.originAmount = price;
        o.privilegeAmount = Math.max(0, p.product().get("originPrice").getAsInt() - price);
        o.discountAmount = coupon == null ? 0 : coupon.discountOn(price);
        o.couponId = coupon == null ? null : coupon.id;
        o.couponName = coupon == null ? null : coupon.title;
        o.payAmount = price - o.discountAmount;
    }

    /** Unpaid orders past their deadline become cancelled (stock and coupon released). */
    void expireIfDue(Order o) {
        if (o.status == 1 && System.currentTimeMillis() > o.endPayTime) {
            cancel(o, "超时未支付，订单已自动取消");
        }
    }

    void cancel(Order o, String remark) {
        o.status = 0;
        o.cancelRemark = remark;
        if (o.orderType == 1) {
            for (Item it : o.items) {
                Sku s = skus.get(it.productId);
                if (s != null) s.stock += it.num;
            }
        }
        User u = users.get(o.userId);
        if (o.couponId != null && u != null) {
            u.coupons.stream().filter(c -> c.id == o.couponId && o.orderSn.equals(c.usedBy)).forEach(c -> c.usedBy = null);
        }
        log.accept("order " + o.orderSn + " cancelled: " + remark);
    }

    String newOrderSn(char prefix) {
        return prefix + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", orderSeq++);
    }

    long payWindowMs() { return seed.get("payWindowMinutes").getAsLong() * 60_000L; }

    // ------------------------------------------------------------------ small helpers

    static String now() { return LocalDateTime.now().format(TIME); }

    static long millis(String time) {
        return LocalDateTime.parse(time, TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** Ids of a category and all its descendants. */
    Set<Integer> categoryAndDescendants(int id) {
        Set<Integer> out = new HashSet<>();
        JsonObject c = categories.get(id);
        if (c != null) collect(c, out);
        return out;
    }

    private void collect(JsonObject c, Set<Integer> out) {
        out.add(c.get("id").getAsInt());
        if (c.has("children")) c.getAsJsonArray("children").forEach(k -> collect(k.getAsJsonObject(), out));
    }

    static JsonArray arr(JsonObject o, String key) { return o.has(key) ? o.getAsJsonArray(key) : new JsonArray(); }
}
