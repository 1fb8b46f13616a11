// Stand-in for the mall's backend server, used for local runs and tests: catalogue, orders, payment, privilege products.
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stub.backend.MallServer.Access;
import stub.backend.MallServer.ApiError;
import stub.backend.MallServer.Req;
import stub.backend.Store.Address;
import stub.backend.Store.Coupon;
import stub.backend.Store.Item;
import stub.backend.Store.Order;
import stub.backend.Store.Product;
import stub.backend.Store.Sku;
import stub.backend.Store.User;

import static stub.backend.MallServer.map;
import static stub.backend.MallServer.page;
import static stub.backend.MallServer.refuse;

final class ShopApi {

    private final Store store;

    ShopApi(Store store) { this.store = store; }

    void register(MallServer s) {
        s.route("/ad/list", Access.PUBLIC, this::banners);
        s.route("/goods/category/list", Access.PUBLIC, this::categoryList);
        s.route("/goods/page", Access.PUBLIC, this::goodsPage);
        s.route("/goods/selectedGoodsPage", Access.PUBLIC,
                r -> page(goodsWhere(g -> g.has("selected"), Comparator.comparingInt(g -> g.get("id").getAsInt())), r));
        s.route("/goods/highCommissionZone", Access.PUBLIC, this::highCommission);
        s.route("/goods/goodsDetail", Access.PUBLIC, this::goodsDetail);
        s.route("/goods/commissionReport/list", Access.PUBLIC, this::commissionReports);
        s.route("/notice/getForceDisplayNotice", Access.PUBLIC, this::notice);
        s.route("/app/version", Access.PUBLIC, this::version);
        s.route("/goodsOrder/previewOrder", Access.USER, r -> previewView(quote(r, false), r.user));
        s.route("/goodsOrder/createOrder", Access.USER, this::createOrder);
        s.route("/goodsOrder/page", Access.USER, this::orderPage);
        s.route("/goodsOrder/goodsOrderDetail", Access.USER, r -> detailView(ownOrder(r), r.user));
        s.route("/goodsOrder/cancleGoodsOrder", Access.USER, this::cancelOrder);
        s.route("/goodsOrder/confirmGoodsOrder", Access.USER, this::confirmOrder);
        s.route("/goodsOrder/viewLogistics", Access.USER, this::logistics);
        s.route("/order/noticeShip", Access.USER, this::noticeShip);
        s.route("/pay/listPaymentConfig", Access.PUBLIC, r -> store.seed.getAsJsonArray("paymentConfigs"));
        s.route("/payOrder/startPay", Access.USER, this::startPay);
        s.route("/hotPrivilege/privilegeCard", Access.PUBLIC, r -> store.seed.getAsJsonObject("privilegeCard"));
        s.route("/privilegeCardOrder/createOrder", Access.USER, this::createCardOrder);
        s.route("/goods/privilegeCategory", Access.PUBLIC, this::privilegeCategories);
        s.route("/goods/privilegeBrand/page", Access.PUBLIC, this::brandPage);
        s.route("/goods/privilegeBrand/getBrand", Access.PUBLIC, r -> brandView(brand(r.intVal("brandId", -1))));
        s.route("/privilegeOrder/preview", Access.USER, this::privilegePreview);
        s.route("/privilegeOrder/createOrder", Access.USER, this::createPrivilegeOrder);
    }

    // ------------------------------------------------------------------ catalogue

    private Object banners(Req r) {
        String pos = r.text("positionId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("banners")) {
            if (e.getAsJsonObject().get("positionId").getAsString().equals(pos)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** parentId "0" (or absent) = level-1; needChildren nests the whole subtree. */
    private Object categoryList(Req r) {
        String parent = r.text("parentId");
        List<JsonObject> nodes;
        if (parent.isEmpty() || parent.equals("0")) {
            nodes = store.rootCategories;
        } else {
            JsonObject p = store.categories.get(r.intVal("parentId", -1));
            nodes = new ArrayList<>();
            if (p != null) Store.arr(p, "children").forEach(c -> nodes.add(c.getAsJsonObject()));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : nodes) out.add(categoryView(n, r.bool("needChildren")));
        return out;
    }

    private static JsonObject categoryView(JsonObject node, boolean withChildren) {
        JsonObject v = node.deepCopy();
        v.remove("children");
        if (withChildren) {
            var kids = new com.google.gson.JsonArray();
            Store.arr(node, "children").forEach(c -> kids.add(categoryView(c.getAsJsonObject(), true)));
            v.add("children", kids);
        }
        return v;
    }

    private List<Map<String, Object>> goodsWhere(java.util.function.Predicate<JsonObject> keep, Comparator<JsonObject> order) {
        List<Map<String, Object>> out = new ArrayList<>();
        store.goods.values().stream().filter(keep).sorted(order).forEach(g -> out.add(goodsView(g)));
        return out;
    }

    private Map<String, Object> goodsView(JsonObject g) {
        int id = g.get("id").getAsInt();
        return map("id", String.valueOf(id), "goodsId", String.valueOf(id), "name", g.get("name").getAsString(),
                "image", g.getAsJsonArray("imageList").get(0).getAsString(), "price", g.get("price").getAsInt(),
                "priceActivity", g.get("price").getAsInt(), "pricePlatform", g.get("pricePlatform").getAsInt(),
                "cashReturn", g.get("cashReturn").getAsInt(), "isActivityPrice", g.get("isActivityPrice").getAsInt(),
                "totalSales", g.get("totalSales").getAsInt(), "categoryId", g.get("categoryId").getAsString(),
                "stock", stock(id));
    }

    private int stock(int goodsId) {
        return store.skus.values().stream().filter(s -> s.goodsId == goodsId).mapToInt(s -> s.stock).sum();
    }

    private static Comparator<JsonObject> by(String field, int direction) {
        Comparator<JsonObject> c = Comparator.comparingInt(g -> g.get(field).getAsInt());
        return (direction < 0 ? c.reversed() : c).thenComparingInt(g -> g.get("id").getAsInt());
    }

    /** categoryId of any level (with descendants) or absent; searchKey; one of sortCashReturn / sortPriceShop = 1 asc, -1 desc. */
    private Object goodsPage(Req r) {
        Integer cat = r.intOrNull("categoryId");
        Set<Integer> cats = cat == null ? null : store.categoryAndDescendants(cat);
        String key = r.text("searchKey").toLowerCase();
        Integer sortCash = r.intOrNull("sortCashReturn"), sortPrice = r.intOrNull("sortPriceShop");
        Comparator<JsonObject> order = sortCash != null && sortCash != 0 ? by("cashReturn", sortCash)
                : sortPrice != null && sortPrice != 0 ? by("price", sortPrice) : by("id", 1);
        return page(goodsWhere(g -> (cats == null || cats.contains(g.get("categoryId").getAsInt()))
                && (key.isEmpty() || g.get("name").getAsString().toLowerCase().contains(key)), order), r);
    }

    /** sortField 0 default, 1 cash return, 2 price; sortDirection 0 descending, 1 ascending. */
    private Object highCommission(Req r) {
        int field = r.intVal("sortField", 0), dir = r.intVal("sortDirection", 0) == 1 ? 1 : -1;
        Comparator<JsonObject> order = field == 1 ? by("cashReturn", dir) : field == 2 ? by("price", dir) : by("id", 1);
        return page(goodsWhere(g -> g.has("highCommission"), order), r);
    }

    private Object goodsDetail(Req r) {
        JsonObject g = store.goods.get(r.intVal("goodsId", -1));
        if (g == null) throw new ApiError(404, "商品不存在或已下架");
        int id = g.get("id").getAsInt();
        Map<String, Object> vo = goodsView(g);
        vo.put("imageList", g.getAsJsonArray("imageList"));
        vo.put("description", g.get("description").getAsString());
        List<Map<String, Object>> skus = new ArrayList<>();
        store.skus.values().stream().filter(s -> s.goodsId == id).sorted(Comparator.comparingInt(s -> s.id))
                .forEach(s -> skus.add(map("id", String.valueOf(s.id), "goodsId", String.valueOf(id), "image", s.image,
                        "price", s.price, "pricePlatform", g.get("pricePlatform").getAsInt() + s.price - g.get("price").getAsInt(),
                        "cashReturn", g.get("cashReturn").getAsInt(), "isActivityPrice", g.get("isActivityPrice").getAsInt(),
                        "stock", s.stock, "specsValList", s.specs, "productName", g.get("name").getAsString(),
                        "statusShop", 1)));
        return map("goodsVo", vo, "goodsSpecsList", g.getAsJsonArray("specs"), "productVoList", skus);
    }

    private Object commissionReports(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("commissionReports")) {
            JsonObject c = e.getAsJsonObject();
            String time = java.time.LocalDateTime.now().minusMinutes(c.get("minutesAgo").getAsLong()).format(Store.TIME);
            out.add(map("userId", c.get("userId").getAsInt(), "userName", c.get("userName").getAsString(),
                    "commission", c.get("commission").getAsInt(), "createTime", time));
        }
        return out;
    }

    /** The newest app version from the seed; "update" is "Yes" when it is newer than the caller's versionCode. */
    private Object version(Req r) {
        JsonObject v = store.seed.getAsJsonObject("appVersion");
        boolean newer = v.get("versionCode").getAsInt() > r.intVal("versionCode", 0);
        return map("update", newer ? "Yes" : "No", "newVersion", v.get("versionName").getAsString(),
                "apkFileUrl", r.baseUrl + "/app/apk", "updateLog", v.get("updateLog").getAsString(),
                "constraint", v.get("constraint").getAsBoolean());
    }

    private Object notice(Req r) {
        String page = r.text("showPage");
        for (JsonElement e : store.seed.getAsJsonArray("notices")) {
            JsonObject n = e.getAsJsonObject();
            if (page.isEmpty() || n.get("showPage").getAsString().equals(page)) return n;
        }
        return map();
    }

    // ------------------------------------------------------------------ mall orders

    /** Builds (unsaved) an order from {itemList:[{itemId, num}], userAddressId, userCouponId}; amounts from seed prices. */
    private Order quote(Req r, boolean forCreate) {
        User u = r.user;
        String type = r.text("orderType");
        if (!type.isEmpty() && !type.equals("1")) throw refuse("订单类型错误");
        Order o = new Order();
        o.userId = u.id;
        o.orderType = 1;
        for (JsonElement e : r.array("itemList")) {
            JsonObject it = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            Sku sku = null;
            try { sku = store.skus.get(it.get("itemId").getAsInt()); } catch (RuntimeException ignored) { }
            if (sku == null) throw refuse("请选择商品规格");
            int num = it.has("num") ? it.get("num").getAsInt() : 1;
            if (num < 1) throw refuse("购买数量错误");
            if (num > sku.stock) throw refuse("库存不足");
            o.items.add(store.itemForSku(sku, num));
        }
        if (o.items.isEmpty()) throw refuse("请选择商品");
        Coupon coupon = null;
        Integer couponId = r.intOrNull("userCouponId");
        if (couponId != null) {
            int goodsTotal = o.items.stream().mapToInt(i -> i.price * i.num).sum();
            coupon = u.coupons.stream().filter(c -> c.id == couponId && c.usableFor(goodsTotal, "2")).findFirst()
                    .orElseThrow(() -> refuse("优惠券不可用"));
        }
        store.priceMallOrder(o, u, coupon);
        Integer addressId = r.intOrNull("userAddressId");
        Address a = addressId == null ? null : u.addresses.stream().filter(x -> x.id == addressId).findFirst().orElse(null);
        if (forCreate && a == null) throw refuse(addressId == null ? "请选择收货地址" : "收货地址不存在");
        o.address = a == null ? null : a.view();
        return o;
    }

    private Map<String, Object> previewView(Order o, User u) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Item it : o.items) {
            List<Map<String, Object>> specs = new ArrayList<>();
            for (int i = 0; i < it.specValues.size(); i++) {
                specs.add(map("productId", String.valueOf(it.productId), "specsKey", i < it.specKeys.size() ? it.specKeys.get(i) : "",
                        "specsVal", it.specValues.get(i)));
            }
            items.add(map("num", it.num, "price", it.price, "productId", String.valueOf(it.productId),
                    "productName", it.productName, "image", it.image, "specsList", specs));
        }
        return map("amount", o.payAmount, "orignAmount", o.originAmount, "deliveryCost", o.deliveryCost,
                "discountAmount", o.discountAmount, "couponName", o.couponName,
                "userCouponId", o.couponId == null ? null : String.valueOf(o.couponId),
                "privilegeAmount", o.privilegeAmount, "isPrivilegeUser", u.privilege,
                "createTime", Store.now(), "orderItemList", items);
    }

    /** Saves a new unpaid order: stock reserved, coupon used, pay deadline set. */
    private Order save(Order o, char snPrefix) {
        User u = store.users.get(o.userId);
        o.id = store.nextOrderId++;
        o.orderSn = store.newOrderSn(snPrefix);
        o.status = 1;
        o.createTime = Store.now();
        o.endPayTime = System.currentTimeMillis() + store.payWindowMs();
        if (o.orderType == 1) o.items.forEach(it -> store.skus.get(it.productId).stock -= it.num);
        if (o.couponId != null) u.coupons.stream().filter(c -> c.id == o.couponId).forEach(c -> c.usedBy = o.orderSn);
        store.orders.put(o.orderSn, o);
        store.log.accept("order " + o.orderSn + " created (type " + o.orderType + ", user " + o.userId + ", pay " + o.payAmount + ")");
        return o;
    }

    private static Map<String, Object> created(Order o) {
        return map("orderSn", o.orderSn, "orderId", o.id, "endPayTime", o.endPayTime);
    }

    private Object createOrder(Req r) {
        Order o = save(quote(r, true), 'M');
        return map("orderSn", o.orderSn, "orderId", String.valueOf(o.id), "endPayTime", String.valueOf(o.endPayTime));
    }

    private Order ownOrder(Req r) {
        String sn = r.text("orderSn");
        if (sn.isEmpty()) throw refuse("订单号不能为空");
        Order o = store.orders.get(sn);
        if (o == null || o.userId != r.user.id) throw new ApiError(404, "订单不存在");
        store.expireIfDue(o);
        return o;
    }

    private static String statusText(int status) {
        return switch (status) {
            case 0 -> "已取消"; case 1 -> "待付款"; case 2 -> "待发货"; case 3 -> "待收货"; case 4 -> "已关闭";
            case 5 -> "已完成"; case 101 -> "售后中"; default -> "未知";
        };
    }

    private static String warnText(Order o) {
        return switch (o.status) {
            case 0 -> o.cancelRemark != null ? o.cancelRemark : "订单已取消";
            case 1 -> "请尽快完成支付，超时订单将自动取消";
            case 2 -> o.orderType == 1 ? "商家正在备货，请耐心等待" : "正在为您充值，请稍候";
            case 3 -> "商品已发出，请注意查收";
            case 5 -> "订单已完成，感谢您的支持";
            case 101 -> "售后处理中";
            default -> "";
        };
    }

    private static String typeText(int type) {
        return type == 1 ? "商城订单" : type == 2 ? "权益订单" : "会员卡订单";
    }

    private static List<Map<String, Object>> itemViews(Order o) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Item it : o.items) {
            out.add(map("image", it.image, "amount", it.price * it.num, "productId", it.productId, "goodsId", it.goodsId,
                    "price", it.price, "num", it.num, "productName", it.productName,
                    "specValues", String.join(",", it.specValues)));
        }
        return out;
    }

    private static String payMethodText(Integer m) {
        return m == null ? null : m == 1 ? "微信支付" : "支付宝";
    }

    private Object orderPage(Req r) {
        String status = r.text("orderStatus");
        List<Map<String, Object>> out = new ArrayList<>();
        List<Order> mine = new ArrayList<>();
        store.orders.values().stream().filter(o -> o.userId == r.user.id).forEach(mine::add);
        mine.forEach(store::expireIfDue);
        mine.sort(Comparator.comparing((Order o) -> o.createTime).thenComparingInt(o -> o.id).reversed());
        for (Order o : mine) {
            if (!status.isEmpty() && !status.equals(String.valueOf(o.status))) continue;
            out.add(map("orderId", o.id, "orderSn", o.orderSn, "orderType", o.orderType, "orderTypeText", typeText(o.orderType),
                    "orderStatus", o.status, "orderStatusText", statusText(o.status), "createTime", o.createTime,
                    "payTime", o.payTime, "payMethod", o.payMethod, "payMethodText", payMethodText(o.payMethod),
                    "amount", o.payAmount, "privilegeAmount", o.privilegeAmount,
                    "endPayTime", String.valueOf(o.endPayTime), "orderItemList", itemViews(o)));
        }
        return page(out, r);
    }

    private Map<String, Object> detailView(Order o, User u) {
        long left = o.status == 1 ? Math.max(0, (o.endPayTime - System.currentTimeMillis()) / 1000) : 0;
        return map("goodsOrderId", o.id, "orderSn", o.orderSn, "orderType", o.orderType, "orderStatus", o.status,
                "orderStatusText", statusText(o.status), "warnText", warnText(o), "cancelRemark", o.cancelRemark,
                "isPrivilegeUser", u.privilege, "endPayTime", o.endPayTime, "orderTimeOutSecond", left,
                "createTime", o.createTime, "payMethod", o.payMethod,
                "originAmount", o.originAmount, "deliveryCost", o.deliveryCost, "discountAmount", o.discountAmount,
                "privilegeAmount", o.privilegeAmount, "payAmount", o.payAmount, "amount", o.payAmount,
                "couponId", o.couponId, "couponName", o.couponName, "isCouponUsable", 0,
                "rechargeAccount", o.rechargeAccount, "shippingAddressDTO", o.address, "orderItemList", itemViews(o));
    }

    private Object cancelOrder(Req r) {
        Order o = ownOrder(r);
        if (o.status != 1) throw refuse("当前订单状态不可取消");
        store.cancel(o, "用户取消订单");
        return true;
    }

    private Object confirmOrder(Req r) {
        Order o = ownOrder(r);
        if (o.status != 3) throw refuse("当前订单状态不可确认收货");
        o.status = 5;
        store.log.accept("order " + o.orderSn + " confirmed");
        return true;
    }

    private Object logistics(Req r) {
        Order o = ownOrder(r);
        if (o.logistics == null) return map("logisticCode", "", "stateText", "暂无物流信息", "traces", List.of());
        return o.logistics;
    }

    private Object noticeShip(Req r) {
        Order o = ownOrder(r);
        if (o.status != 2) throw refuse("当前订单状态无需提醒发货");
        store.log.accept("ship reminder for order " + o.orderSn);
        return true;
    }

    /** Returns payment-SDK parameters; the stand-in providers never report the order paid. */
    private Object startPay(Req r) {
        Order o = ownOrder(r);
        int type = r.intVal("orderType", o.orderType), method = r.intVal("payMethod", 0);
        if (type != o.orderType) throw refuse("订单类型错误");
        if (o.status != 1) throw refuse(o.status == 0 ? "订单已取消或已超时" : "订单已支付");
        String nonce = store.hex(16), ts = String.valueOf(System.currentTimeMillis() / 1000);
        store.log.accept("startPay " + o.orderSn + " method " + method + " amount " + o.payAmount + " (stand-in: stays unpaid)");
        if (method == 1) {
            String prepay = "wx" + store.hex(14);
            return map("appid", "wxstub0000000000", "partnerid", "1900000109", "prepayid", prepay,
                    "packageValue", "Sign=WXPay", "noncestr", nonce, "timestamp", ts,
                    "sign", store.hex(16).toUpperCase());
        }
        if (method == 2) {
            String biz = "{\"out_trade_no\":\"" + o.orderSn + "\",\"total_amount\":\"" + String.format("%.2f", o.payAmount / 100.0)
                    + "\",\"subject\":\"" + o.items.get(0).productName + "\"}";
            String orderString = "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&timestamp=" + ts
                    + "&biz_content=" + java.net.URLEncoder.encode(biz, java.nio.charset.StandardCharsets.UTF_8)
                    + "&sign_type=RSA2&sign=" + store.hex(32);
            return map("appid", "", "partnerid", "", "prepayid", "", "packageValue", "", "noncestr", nonce,
                    "timestamp", ts, "sign", "", "orderString", orderString);
        }
        throw refuse("支付方式错误");
    }

    // ------------------------------------------------------------------ VIP card and privilege products

    private Object createCardOrder(Req r) {
        if (r.user.privilege) throw refuse("您已经开通了会员权益啦～");
        JsonObject card = store.seed.getAsJsonObject("privilegeCard");
        Order o = new Order();
        o.userId = r.user.id;
        o.orderType = 3;
        Item it = new Item();
        it.productName = card.get("name").getAsString();
        it.image = card.get("image").getAsString();
        it.price = card.get("price").getAsInt();
        it.num = 1;
        o.items.add(it);
        o.originAmount = o.payAmount = it.price;
        return created(save(o, 'C'));
    }

    private Object privilegeCategories(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("privilegeCategories")) {
            JsonObject c = e.getAsJsonObject();
            out.add(map("categoryId", c.get("categoryId").getAsInt(), "name", c.get("name").getAsString(), "sort", c.get("sort").getAsInt()));
        }
        return out;
    }

    private JsonObject brand(int brandId) {
        JsonObject b = store.brands.get(brandId);
        if (b == null) throw new ApiError(404, "品牌不存在");
        return b;
    }

    private static Map<String, Object> brandView(JsonObject b) {
        return map("brandId", b.get("brandId").getAsInt(), "name", b.get("name").getAsString(),
                "description", b.get("description").getAsString(), "icon", b.get("icon").getAsString(),
                "hint", b.get("hint").getAsString(), "categoryId", b.get("categoryId").getAsInt());
    }

    private Object brandPage(Req r) {
        int cat = r.intVal("categoryId", -1);
        List<Map<String, Object>> out = new ArrayList<>();
        store.brands.values().stream().filter(b -> b.get("categoryId").getAsInt() == cat).forEach(b -> out.add(brandView(b)));
        return page(out, r);
    }

    /** The user's coupons usable on this price, best saving first, with the price after each. */
    private List<Map<String, Object>> couponsFor(User u, int price) {
        List<Map<String, Object>> out = new ArrayList<>();
        u.coupons.stream().filter(c -> c.usableFor(price, "1"))
                .sorted(Comparator.comparingInt((Coupon c) -> -c.discountOn(price)).thenComparingInt(c -> c.id))
                .forEach(c -> out.add(map("userCouponId", c.id, "title", c.title, "couponType", c.couponType,
                        "amount", c.amount, "discount", c.discount, "thresholdType", c.thresholdType,
                        "thresholdAmount", c.thresholdAmount, "validityStartTime", c.start, "validityEndTime", c.end,
                        "discountAmount", c.discountOn(price), "payAmount", price - c.discountOn(price))));
        return out;
    }

    private Object privilegePreview(Req r) {
        JsonObject b = brand(r.intVal("brandId", -1));
        List<Map<String, Object>> types = new ArrayList<>();
        for (JsonElement te : b.getAsJsonArray("rechargeTypes")) {
            JsonObject t = te.getAsJsonObject();
            List<Map<String, Object>> prods = new ArrayList<>();
            for (JsonElement pe : t.getAsJsonArray("products")) {
                JsonObject p = pe.getAsJsonObject();
                int price = p.get("price").getAsInt();
                prods.add(map("productId", p.get("productId").getAsInt(), "price", price,
                        "originPrice", p.get("originPrice").getAsInt(), "productType", p.get("productType").getAsInt(),
                        "denomination", p.get("denomination").getAsString(), "couponList", couponsFor(r.user, price)));
            }
            types.add(map("id", t.get("id").getAsInt(), "name", t.get("name").getAsString(), "productList", prods));
        }
        Map<String, Object> v = brandView(b);
        v.put("brandName", b.get("name").getAsString());
        v.put("categoryName", b.get("categoryName").getAsString());
        v.put("rechargeTypeList", types);
        return v;
    }

    private Object createPrivilegeOrder(Req r) {
        Product p = store.products.get(r.intVal("productId", -1));
        if (p == null) throw refuse("商品不存在");
        String account = r.text("rechargeAccount");
        if (account.isEmpty() || account.length() > 13) throw refuse("您未正确输入充值的手机号！");
        if (p.product().get("productType").getAsInt() == 2 && !account.replace(" ", "").matches("1\\d{10}")) throw refuse("请输入正确的充值手机号");
        int price = p.product().get("price").getAsInt();
        Coupon coupon = null;
        Integer couponId = r.intOrNull("userCouponId");
        if (couponId != null) {
            coupon = r.user.coupons.stream().filter(c -> c.id == couponId && c.usableFor(price, "1")).findFirst()
                    .orElseThrow(() -> refuse("优惠券不可用"));
        }
        Order o = new Order();
        o.userId = r.user.id;
        store.fillPrivilegeOrder(o, p, coupon);
        o.rechargeAccount = account;
        return created(save(o, 'V'));
    }
}
