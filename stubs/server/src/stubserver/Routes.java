// Stand-in for the app's server API (the routes under /api/ of shared/notes/api-spec.md): the
// business rules of each route over the in-memory Store, replaced by a small local stand-in.
package stubserver;

import static stubserver.Store.SERVE_RATIO;
import static stubserver.Store.fmt;
import static stubserver.Store.now;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import stubserver.StubServer.Ctx;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Kind;
import stubserver.Store.*;

final class Routes {
    private final Store st;
    private final StubServer srv;

    Routes(Store st, StubServer srv) { this.st = st; this.srv = srv; }

    private static final boolean PUB = true, AUTH = false;

    void register() {
        StubServer s = srv;
        Kind L = Kind.LIST, O = Kind.OBJ, S = Kind.STR;
        // UserService
        s.route("POST", "session/sms/code", PUB, O, this::smsCode);
        s.route("POST", "session/sms/verify", PUB, S, this::smsVerify);
        s.route("POST", "user/verify_transfer_pwd", AUTH, O, this::verifyPwd);
        s.route("POST", "user/update_info", AUTH, O, this::nickName);
        s.route("POST", "user/update_invite_code", AUTH, O, this::inviteCode);
        s.route("POST", "user/reset_transfer_pwd", AUTH, O, this::resetPwd);
        s.route("POST", "user/update_transfer_pwd", AUTH, O, this::setPwd);
        s.route("POST", "user/to_real_name", AUTH, O, this::realName);
        s.route("GET", "my/user_info", AUTH, O, c -> userJson(c.user));
        s.route("POST", "user/update_system", PUB, O, c -> m("download_url", c.url("/static/app.apk"), "is_force", false,
                "update_content", "", "version_code", 1, "version_name", "1.0.0", "apk_size", "0"));
        s.route("POST", "my/donated_collection", AUTH, O, this::donate);
        // HomeService / OrderService
        s.route("GET", "home/banner", PUB, L, c -> st.banners.stream().map(b -> m("id", b.id, "img", c.url(b.img),
                "url", c.url(b.url), "detail_img", "", "title", b.title, "state", 1, "create_time", fmt(b.at))).collect(Collectors.toList()));
        s.route("POST", "home/list", PUB, L, c -> page(c, st.colls.values().stream().filter(k -> k.firstIssue)
                .sorted(Comparator.comparingLong((Coll k) -> k.start).reversed()).map(k -> collJson(c, k)).collect(Collectors.toList())));
        s.route("GET", "home/offering_calendar", PUB, L, this::calendar);
        s.route("POST", "home/detail", PUB, O, c -> collJson(c, coll(c.s("coll_id"))));
        s.route("GET", "order/create/{coll_id}", AUTH, S, this::createOrder);
        s.route("POST", "order/pay", AUTH, S, this::payOrder);
        s.route("POST", "my/collection_list", AUTH, L, c -> page(c, held(c.user, it -> it.collId.equals(c.s("coll_id")))
                .stream().map(it -> itemJson(c, it)).collect(Collectors.toList())));
        s.route("POST", "my/group_collection", AUTH, L, this::groups);
        s.route("GET", "my/collection_detail/{id}", AUTH, O, c -> itemJson(c, ownedItem(c, c.p("id"))));
        s.route("POST", "user/add_remind_user", AUTH, O, this::remind);
        s.route("POST", "order/list", AUTH, L, this::orderList);
        s.route("GET", "order/detail/{id}", AUTH, O, c -> orderJson(c, ownedOrder(c, c.p("id"))));
        // MarketService / MarketOrderService / PublishService / SaleService
        s.route("GET", "market/group_list", PUB, L, this::marketGroups);
        s.route("POST", "market/coll_list", PUB, L, this::marketList);
        s.route("GET", "market/coll_detail/{id}", PUB, O, c -> listingJson(c, listing(c.p("id"))));
        s.route("POST", "market/calcul_sale_price", AUTH, O, c -> m("serve_ratio", SERVE_RATIO));
        s.route("POST", "market/down_order", AUTH, S, this::downOrder);
        s.route("POST", "market/pay", AUTH, O, this::payMarket);
        s.route("POST", "market/to_consign", AUTH, O, this::consign);
        s.route("POST", "market/update_consign_price/{id}", AUTH, O, this::changePrice);
        s.route("POST", "market/mybuy", AUTH, L, c -> page(c, buyOrders(c, b -> b.buyer.equals(c.user.uid)).stream()
                .map(b -> buyJson(c, b)).collect(Collectors.toList())));
        s.route("GET", "market/mybuy_detail/{id}", AUTH, O, c -> buyJson(c, myBuyOrder(c, c.p("id"))));
        s.route("POST", "market/cancel_order/{id}", AUTH, O, this::cancelBuy);
        s.route("POST", "market/mypub", AUTH, L, this::myPub);
        s.route("GET", "market/cancel_consign/{id}", AUTH, O, this::cancelConsign);
        s.route("POST", "market/mysale", AUTH, L, c -> page(c, buyOrders(c, b -> b.seller.equals(c.user.uid)).stream()
                .map(b -> saleJson(c, b)).collect(Collectors.toList())));
        // PelnoVelService (blind boxes)
        s.route("POST", "box/box_list", AUTH, L, c -> page(c, myBoxes(c.user).stream().filter(b -> b.cate.equals(c.s("box_cate_id")))
                .map(b -> boxJson(c, b)).collect(Collectors.toList())));
        s.route("GET", "box/group_mh_list", AUTH, L, this::boxGroups);
        s.route("GET", "box/detail/{id}", AUTH, O, c -> boxJson(c, myBox(c, c.p("id"))));
        s.route("GET", "box/open_ordinary_box/{id}", AUTH, O, c -> openBox(c, false));
        s.route("GET", "box/open_password_box/{id}", AUTH, O, c -> openBox(c, true));
        s.route("GET", "box/pwd_box_invite_img/{id}", AUTH, S, c -> c.url("/static/img/box_invite_" + myBox(c, c.p("id")).id + ".png"));
        // ComposeService
        s.route("POST", "compose/coll_list", PUB, L, c -> page(c, st.composites.values().stream()
                .sorted(Comparator.comparingLong((Composite k) -> k.start).reversed()).map(k -> compJson(c, k, "1")).collect(Collectors.toList())));
        s.route("GET", "compose/coll_syn/{coll_id}", AUTH, O, this::compose);
        s.route("GET", "compose/history", AUTH, L, c -> newest(st.records, r -> r.owner.equals(c.user.uid), r -> r.at).stream()
                .map(r -> compJson(c, st.composites.get(r.compId), r.state)).collect(Collectors.toList()));
        s.route("GET", "compose/coll_material/{coll_id}", AUTH, O, this::materials);
        // WalletApi / BillService
        s.route("GET", "account/balance", AUTH, O, c -> m("assets", c.user.balance, "error", false));
        s.route("GET", "account/bankcard_list", AUTH, O, c -> m("radio", Store.WITHDRAW_RATIO, "card_list", st.cards.values().stream()
                .filter(k -> k.owner.equals(c.user.uid)).map(k -> m("id", k.id, "bank_card", k.number, "bank_name", k.bank,
                        "sub_bank_name", k.sub, "is_default", k.isDefault ? 1 : 0)).collect(Collectors.toList())));
        s.route("POST", "account/add_bankcard", AUTH, O, this::addCard);
        s.route("POST", "account/set_default_bankcard/{id}", AUTH, O, this::defaultCard);
        s.route("GET", "account/del_bankcard/{id}", AUTH, O, this::deleteCard);
        s.route("POST", "account/wdl", AUTH, O, this::withdraw);
        s.route("POST", "account/bank_recharge", AUTH, S, this::recharge);
        s.route("POST", "account/bill", AUTH, L, c -> page(c, newest(st.bills, b -> b.owner.equals(c.user.uid)
                && (c.s("source_type").isEmpty() || c.s("source_type").equals(b.type)), b -> b.at).stream()
                .map(b -> m("name", b.name, "doc_number", b.doc, "create_time", fmt(b.at), "source_type", b.type, "bill_type", b.type,
                        "price", b.price, "fix_before_price", b.before, "fix_later_price", b.after, "error", false)).collect(Collectors.toList())));
        // TransferService, EquityService, InviteService, MessageService
        s.route("POST", "my/transfer_record", AUTH, L, c -> page(c, newest(st.transfers, t -> t.owner.equals(c.user.uid) && t.direction.equals("out"), t -> t.at)
                .stream().map(t -> transferJson(c, t)).collect(Collectors.toList())));
        s.route("GET", "my/equity", AUTH, O, c -> m("general_pree", c.user.generalPree, "manghe_pree", c.user.manghePree,
                "discount", c.user.discount, "zero_one", c.user.zeroOne, "error", false));
        s.route("POST", "my/invite_list", AUTH, L, c -> {
            List<Object> rows = new ArrayList<>();
            for (int i = c.user.invitees.size() - 1; i >= 0; i--) rows.add(inviteJson(st.users.get(c.user.invitees.get(i))));
            return page(c, rows);
        });
        s.route("POST", "my/invite_rank", AUTH, L, c -> st.users.values().stream().filter(u -> !u.invitees.isEmpty())
                .sorted(Comparator.comparingInt((User u) -> -u.invitees.size()).thenComparing(u -> u.uid)).limit(50)
                .map(this::inviteJson).collect(Collectors.toList()));
        s.route("GET", "my/invite_img", AUTH, S, c -> c.url("/static/img/invite_" + c.user.toInviteCode + ".png"));
        s.route("POST", "my/msgs/list", AUTH, O, c -> {
            List<Msg> mine = newest(st.msgs.values(), x -> x.owner.equals(c.user.uid), x -> x.at);
            return m("has_read", mine.stream().allMatch(x -> x.read), "data", page(c, mine.stream().map(x -> m("id", x.id,
                    "msg_id", x.msgId, "uid", x.owner, "title", x.title, "content", x.content, "create_time", fmt(x.at),
                    "is_read", x.read)).collect(Collectors.toList())));
        });
        s.route("GET", "my/msgs/read/{id}", AUTH, O, c -> {
            Msg x = st.msgs.get(c.p("id"));
            if (x == null || !x.owner.equals(c.user.uid)) throw new Fail(404, "消息不存在");
            x.read = true;
            return m();
        });
    }

    // ---------- helpers ----------
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return map;
    }
    static <T> List<T> page(Ctx c, List<T> all) {
        int page = Math.max(1, c.i("page", 1));
        int size = c.i("pagesize", 20);
        if (size <= 0) size = 20;
        long from = (long) (page - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }
    static <T> List<T> newest(java.util.Collection<T> all, Predicate<T> keep, java.util.function.ToLongFunction<T> at) {
        List<T> out = all.stream().filter(keep).collect(Collectors.toList());
        List<T> rev = new ArrayList<>(out);
        java.util.Collections.reverse(rev);                     // later insertions first among equal times
        rev.sort(Comparator.comparingLong(at).reversed());
        return rev;
    }
    private static Fail bad(String msg) { return new Fail(400, msg); }
    private Coll coll(String id) { Coll k = st.colls.get(id); if (k == null) throw new Fail(404, "藏品不存在"); return k; }
    private Listing listing(String id) { Listing l = st.listings.get(id); if (l == null) throw new Fail(404, "商品不存在"); return l; }
    private Item ownedItem(Ctx c, String id) {
        Item it = st.items.get(id);
        if (it == null || it.consumed || !it.owner.equals(c.user.uid)) throw new Fail(404, "藏品不存在");
        return it;
    }
    private Order ownedOrder(Ctx c, String id) {
        Order o = st.orders.get(id);
        if (o == null || !o.owner.equals(c.user.uid)) throw new Fail(404, "订单不存在");
        return o;
    }
    private BuyOrder myBuyOrder(Ctx c, String id) {
        BuyOrder b = st.buyOrders.get(id);
        if (b == null || !b.buyer.equals(c.user.uid)) throw new Fail(404, "订单不存在");
        return b;
    }
    private Box myBox(Ctx c, String id) {
        Box b = st.boxes.get(id);
        if (b == null || !b.owner.equals(c.user.uid)) throw new Fail(404, "盲盒不存在");
        return b;
    }
    private List<Item> held(User u, Predicate<Item> keep) {
        return newest(st.items.values(), it -> it.owner.equals(u.uid) && st.held(it) && keep.test(it), it -> it.at);
    }
    private List<BuyOrder> buyOrders(Ctx c, Predicate<BuyOrder> keep) {
        String state = c.s("state");
        return newest(st.buyOrders.values(), b -> keep.test(b) && (state.isEmpty() || state.equals(b.state)), b -> b.at);
    }
    private List<Box> myBoxes(User u) { return newest(st.boxes.values(), b -> b.owner.equals(u.uid), b -> b.at); }
    /** Checks the 6-digit trade password; none set yet is its own error. */
    private void checkPwd(User u, String pwd) {
        if (u.pwd.isEmpty()) throw bad("请先设置交易密码");
        if (!u.pwd.equals(pwd)) throw bad("交易密码错误");
    }
    private void needRealName(User u) { if (u.realname.isEmpty()) throw bad("请先完成实名认证"); }
    private static boolean sixDigits(String s) { return s.matches("\\d{6}"); }
    private static String yuan(long cents) { return new BigDecimal(cents).movePointLeft(2).setScale(2).toPlainString(); }

    // ---------- JSON views ----------
    Map<String, Object> userJson(User u) {
        return m("id", u.id, "uid", u.uid, "phone", u.phone, "nick_name", u.nick, "realname", u.realname, "transfer_pwd", !u.pwd.isEmpty(),
                "invite_code", u.inviteCode, "to_invite_code", u.toInviteCode, "to_invite_person", String.valueOf(u.invitees.size()),
                "create_time", fmt(u.createdAt), "blockchain_address", u.address);
    }
    private Map<String, Object> digital(Ctx c, Coll k) {
        return m("itemType", 2, "id", k.id, "coll_id", k.id, "name", k.name, "author", k.author, "author_img", c.url(k.authorImg),
                "cover_img", c.url(k.cover), "detail_img", c.url(k.detailImg), "intro_img", c.url(k.introImg), "share_img", c.url(k.shareImg),
                "product_intro", k.intro, "audio", "", "price", k.price, "limit_stock", k.limit, "real_stock", st.realStock(k),
                "start_time", k.start / 1000, "num", "", "state", "1", "info_code", "", "hash_code", "", "nick_name", "",
                "create_time", fmt(k.createdAt), "issuer", k.author, "issuer_time", fmt(k.createdAt),
                "issuer_hash_code", Store.sha256("coll:" + k.id), "transfer_obj", "", "is_sale", 1, "serve_ratio", SERVE_RATIO,
                "is_donate", true, "banners", new ArrayList<>(), "error", false);
    }
    Map<String, Object> collJson(Ctx c, Coll k) { return digital(c, k); }
    Map<String, Object> itemJson(Ctx c, Item it) {
        Coll k = st.colls.get(it.collId);
        Map<String, Object> j = digital(c, k);
        User prev = st.users.get(it.prevOwner);
        j.putAll(m("id", it.id, "state", it.state, "info_code", "#" + it.serial + "/" + k.limit, "hash_code", it.hash,
                "nick_name", st.users.get(it.owner).nick, "create_time", fmt(it.at), "price", it.price,
                "transfer_obj", prev == null ? "" : prev.nick, "is_donate", st.usable(it)));
        return j;
    }
    private Map<String, Object> listingJson(Ctx c, Listing l) {
        Item it = st.items.get(l.itemId);
        Coll k = st.colls.get(it.collId);
        boolean show = c.user != null && c.user.generalPree > 0;
        return m("id", l.id, "coll_id", k.id, "hash_code", it.hash, "state", l.state, "name", k.name, "product_intro", k.intro,
                "author", k.author, "detail_img", c.url(k.detailImg), "intro_img", c.url(k.introImg), "cover_img", c.url(k.cover),
                "author_img", c.url(k.authorImg), "buy_seq", String.valueOf(it.serial), "limit_stock", k.limit, "price", l.price,
                "number", show ? String.valueOf(c.user.generalPree) : "0", "is_show_number", show, "error", false);
    }
    private Map<String, Object> orderJson(Ctx c, Order o) {
        Coll k = st.colls.get(o.collId);
        Item it = st.items.get(o.itemId);
        return m("id", o.id, "state", o.state, "price", o.price, "coll_id", k.id, "pay_seq", o.paySeq,
                "is_donate", it != null && st.usable(it) ? 1 : 0, "uid", o.owner, "create_time", fmt(o.at), "trans_time", "",
                "cancel_time", fmt(o.cancelAt), "pay_time", fmt(o.payAt), "donate_source", "", "author", k.author,
                "cover_img", c.url(k.cover), "detail_img", c.url(k.detailImg),
                "info_code", it == null ? "" : "#" + it.serial + "/" + k.limit, "order_type", 1,
                "pay_type", o.payAt > 0 ? "balance" : "", "name", k.name, "error", false);
    }
    private Map<String, Object> buyJson(Ctx c, BuyOrder b) {
        Item it = st.items.get(b.itemId);
        Coll k = st.colls.get(it.collId);
        return m("id", b.id, "state", b.state, "price", b.price, "user_coll_id", it.id, "coll_id", k.id,
                "seller_name", st.users.get(b.seller).nick, "buy_seq", String.valueOf(it.serial), "create_time", fmt(b.at),
                "doc_number", b.doc, "cover_img", c.url(k.cover), "name", k.name, "error", false);
    }
    private Map<String, Object> saleJson(Ctx c, BuyOrder b) {
        Coll k = st.colls.get(st.items.get(b.itemId).collId);
        return m("state", b.state, "price", b.price, "coll_id", k.id, "id", b.id, "uname", st.users.get(b.buyer).nick,
                "create_time", fmt(b.at), "doc_number", b.doc, "cover_img", c.url(k.cover), "name", k.name, "error", false);
    }
    private Map<String, Object> boxJson(Ctx c, Box b) {
        return m("id", b.id, "box_id", b.tpl, "box_cate_id", b.cate, "box_type", b.type, "title", b.title, "company", b.company,
                "cover_img", c.url(b.cover), "author_img", c.url(b.authorImg), "intro_img", c.url(b.introImg), "num", "", "pwd", b.pwd,
                "level", b.level, "open_coll_id", b.openItem, "state", b.state, "uid", b.owner, "is_use", b.isUse,
                "create_time", fmt(b.at), "error", false);
    }
    private Map<String, Object> compJson(Ctx c, Composite k, String state) {
        Coll t = st.colls.get(k.id);
        return m("id", k.id, "name", t.name, "cover_img", c.url(t.cover), "limit_stock", k.limit, "residue_stock", String.valueOf(k.residue),
                "state", state, "start_time", k.start / 1000, "end_time", k.end / 1000, "error", false);
    }
    private Map<String, Object> transferJson(Ctx c, Transfer t) {
        Coll k = st.colls.get(t.collId);
        Item it = st.items.get(t.itemId);
        User me = st.users.get(t.owner), other = st.users.get(t.other);
        return m("itemType", 2, "id", t.id, "coll_id", k.id, "name", k.name, "author", k.author, "author_img", c.url(k.authorImg),
                "cover_img", c.url(k.cover), "detail_img", c.url(k.detailImg), "info_code", "#" + t.serial + "/" + k.limit,
                "hash_code", it.hash, "price", 0, "create_time", fmt(t.at), "trans_time", fmt(t.at),
                "donate_source", t.direction.equals("out") ? "转出" : "转入", "pay_seq", t.id, "state", "1", "uid", me.uid,
                "nick_name", other.nick, "transfer_obj", other.address, "error", false);
    }
    private Map<String, Object> inviteJson(User u) {
        return m("nick_name", u.nick, "invite_person_num", String.valueOf(u.invitees.size()));
    }

    // ---------- session / user ----------
    private Object smsCode(Ctx c) {
        String phone = c.s("phone_number");
        if (!phone.matches("1\\d{10}")) throw bad("手机号格式错误");
        String code = st.issueSms(phone);
        // Prints the code to the server console instead of sending a text message, as a real
        // SMS-code endpoint would, so logging in needs that console output.
        System.out.println("[stub-server] SMS code for " + phone + ": " + code);
        return m();
    }
    private Object smsVerify(Ctx c) {
        String phone = c.s("phone"), code = c.s("code");
        if (!phone.matches("1\\d{10}")) throw bad("手机号格式错误");
        if (!st.checkSms(phone, code)) throw bad("验证码错误");
        if (!c.s("verify_type").equals("login")) {                // "notlogin": check only, keep the code for the next step
            st.sms.get(phone).verified = true;
            return m();
        }
        User u = st.userByPhone(phone);
        String invite = c.s("invite_code");
        User inviter = invite.isEmpty() ? null : st.userByInviteCode(invite);
        if (u == null && !invite.isEmpty() && inviter == null) throw bad("邀请码不存在");
        st.sms.remove(phone);
        if (u == null) {
            u = st.newUser(phone, now());
            if (inviter != null) { u.inviteCode = inviter.toInviteCode; inviter.invitees.add(u.uid); }
        }
        return st.newToken(u);
    }
    private Object verifyPwd(Ctx c) { checkPwd(c.user, c.s("transfer_pwd")); return m(); }
    private Object nickName(Ctx c) {
        String nick = c.s("nick_name").trim();
        if (nick.isEmpty() || nick.length() > 16) throw bad("昵称须为1-16个字符");
        c.user.nick = nick;
        return m();
    }
    private Object inviteCode(Ctx c) {
        String code = c.s("invite_code").trim();
        if (code.length() != 6) throw bad("邀请码须为6位");
        if (!c.user.inviteCode.isEmpty()) throw bad("已填写过邀请码");
        if (code.equalsIgnoreCase(c.user.toInviteCode)) throw bad("不能填写自己的邀请码");
        User inviter = st.userByInviteCode(code);
        if (inviter == null) throw bad("邀请码不存在");
        c.user.inviteCode = inviter.toInviteCode;
        inviter.invitees.add(c.user.uid);
        return m();
    }
    private Object resetPwd(Ctx c) {
        User u = c.user;
        needRealName(u);
        if (!u.realname.equals(c.s("name").trim()) || !u.idcard.equalsIgnoreCase(c.s("idcard").trim())) throw bad("姓名或身份证号不匹配");
        if (!sixDigits(c.s("pwd"))) throw bad("交易密码须为6位数字");
        if (!st.checkSms(u.phone, c.s("verify_code"))) throw bad("验证码错误");
        st.sms.remove(u.phone);
        u.pwd = c.s("pwd");
        return m();
    }
    private Object setPwd(Ctx c) {
        User u = c.user;
        String pwd = c.s("transfer_pwd");
        if (!c.s("phone").isEmpty() && !c.s("phone").equals(u.phone)) throw bad("手机号与当前账号不一致");
        if (!sixDigits(pwd)) throw bad("交易密码须为6位数字");
        boolean codeOk = st.checkSms(u.phone, c.s("code"));
        if (u.pwd.isEmpty()) {
            if (!codeOk) throw bad("验证码错误");
        } else if (!codeOk && !u.pwd.equals(c.s("old_pwd"))) {
            throw bad("原交易密码错误");
        }
        if (codeOk) st.sms.remove(u.phone);
        u.pwd = pwd;
        return m();
    }
    private Object realName(Ctx c) {
        String name = c.s("realname").trim(), id = c.s("idcard").trim();
        if (!c.user.realname.isEmpty()) throw bad("已完成实名认证");
        if (name.isEmpty()) throw bad("请输入真实姓名");
        if (!id.matches("\\d{17}[\\dXx]")) throw bad("身份证号格式错误");
        c.user.realname = name; c.user.idcard = id.toUpperCase();
        return m();
    }
    private Object donate(Ctx c) {
        User u = c.user;
        checkPwd(u, c.s("pwd"));
        Item it = ownedItem(c, c.s("user_coll_id"));
        if (!st.usable(it)) throw bad("该藏品当前不可转赠");
        String to = c.s("toUser").trim();
        User target = null;
        for (User x : st.users.values())
            if (!to.isEmpty() && (x.uid.equals(to) || x.phone.equals(to) || x.address.equalsIgnoreCase(to))) target = x;
        if (target == null) throw bad("接收用户不存在");
        if (target == u) throw bad("不能转赠给自己");
        long now = now();
        st.transfer(it, u, target, now);
        st.msg(target, "收到转赠", u.nick + "转赠给您《" + st.colls.get(it.collId).name + "》", now, false);
        return m();
    }

    // ---------- first issue ----------
    private Object calendar(Ctx c) {
        long today = java.time.LocalDate.now(Store.ZONE).atStartOfDay(Store.ZONE).toInstant().toEpochMilli();
        return st.colls.values().stream().filter(k -> k.firstIssue && k.start >= today)
                .sorted(Comparator.comparingLong(k -> k.start)).map(k -> collJson(c, k)).collect(Collectors.toList());
    }
    private Object createOrder(Ctx c) {
        Coll k = coll(c.p("coll_id"));
        User u = c.user;
        if (!k.firstIssue) throw bad("该藏品不在首发销售中");
        if (k.start > now()) throw bad("未开售");
        if (st.realStock(k) <= 0) throw bad("已售罄");
        needRealName(u);
        for (Order o : st.orders.values())
            if (o.owner.equals(u.uid) && o.state.equals("paying")) throw bad("您有未支付的订单，请先支付");
        Order o = new Order();
        o.id = st.id("o"); o.collId = k.id; o.owner = u.uid; o.price = k.price; o.at = now();
        st.orders.put(o.id, o);
        return o.id;
    }
    private Object payOrder(Ctx c) {
        Order o = ownedOrder(c, c.s("shop_order_id"));
        User u = c.user;
        if (o.state.equals("cancel")) throw bad("订单已取消");
        if (!o.state.equals("paying")) throw bad("订单状态异常");
        checkPwd(u, c.s("pwd"));
        if (u.balance < o.price) throw new Fail(202, "余额不足");
        Coll k = st.colls.get(o.collId);
        long now = now();
        st.money(u, -o.price, "payment", "购买《" + k.name + "》", now);
        o.state = "approving";                 // before minting: the reservation becomes the issued item
        Item it = st.mint(u, k, o.price, "order", now);
        o.payAt = now; o.itemId = it.id; o.paySeq = "P" + Store.DOC.format(java.time.Instant.ofEpochMilli(now)) + o.id;
        st.msg(u, "购买成功", "您已成功购买《" + k.name + "》", now, false);
        return "";
    }
    private Object groups(Ctx c) {
        Map<String, List<Item>> by = new LinkedHashMap<>();
        for (Item it : held(c.user, it -> true)) by.computeIfAbsent(it.collId, x -> new ArrayList<>()).add(it);
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, List<Item>> e : by.entrySet()) {
            Map<String, Object> j = collJson(c, st.colls.get(e.getKey()));
            j.put("num", String.valueOf(e.getValue().size()));
            j.put("create_time", fmt(e.getValue().get(0).at));
            rows.add(j);
        }
        return page(c, rows);
    }
    private Object remind(Ctx c) {
        Coll k = coll(c.s("coll_id"));
        if (k.start <= now()) throw bad("已开售，无需提醒");
        for (Remind r : st.reminds) if (r.uid.equals(c.user.uid) && r.collId.equals(k.id)) throw bad("已设置提醒");
        Remind r = new Remind(); r.uid = c.user.uid; r.collId = k.id;
        st.reminds.add(r);
        return m();
    }
    private Object orderList(Ctx c) {
        String type = c.s("order_type");
        boolean all = type.isEmpty() || type.equals("all");
        return page(c, newest(st.orders.values(), o -> o.owner.equals(c.user.uid) && (all || o.state.equals(type)), o -> o.at)
                .stream().map(o -> orderJson(c, o)).collect(Collectors.toList()));
    }

    // ---------- market ----------
    private Object marketGroups(Ctx c) {
        List<Object> rows = new ArrayList<>();
        for (Coll k : st.colls.values())
            for (Listing l : st.listings.values())
                if ((l.state.equals("pubing") || l.state.equals("locked")) && st.items.get(l.itemId).collId.equals(k.id)) {
                    rows.add(m("name", k.name, "coll_id", k.id));
                    break;
                }
        return rows;
    }
    private Object marketList(Ctx c) {
        String coll = c.s("coll_id"), search = c.s("search").trim().toLowerCase();
        String ps = c.s("price_sort"), ts = c.s("time_sort");
        List<Listing> ls = st.listings.values().stream().filter(l -> l.state.equals("pubing") || l.state.equals("locked")).filter(l -> {
            Coll k = st.colls.get(st.items.get(l.itemId).collId);
            return (coll.isEmpty() || k.id.equals(coll)) && (search.isEmpty() || k.name.toLowerCase().contains(search));
        }).collect(Collectors.toList());
        Comparator<Listing> cmp = Comparator.comparingLong((Listing l) -> l.at).reversed();
        if (ps.equals("asc")) cmp = Comparator.comparingLong(l -> l.price);
        else if (ps.equals("desc")) cmp = Comparator.comparingLong((Listing l) -> l.price).reversed();
        else if (ts.equals("asc")) cmp = Comparator.comparingLong(l -> l.at);
        ls.sort(cmp);
        return page(c, ls.stream().map(l -> listingJson(c, l)).collect(Collectors.toList()));
    }
    private Object downOrder(Ctx c) {
        Listing l = listing(c.s("market_pub_id"));
        User u = c.user;
        if (l.state.equals("locked")) throw bad("商品锁定中");
        if (!l.state.equals("pubing")) throw bad(l.state.equals("saled") ? "商品已售出" : "商品已下架");
        if (l.seller.equals(u.uid)) throw bad("不能购买自己寄售的藏品");
        needRealName(u);
        for (BuyOrder b : st.buyOrders.values())
            if (b.buyer.equals(u.uid) && b.state.equals("waitpay")) throw bad("一个用户同时允许存在一笔待支付订单");
        long now = now();
        BuyOrder b = new BuyOrder();
        b.id = st.id("mb"); b.listingId = l.id; b.itemId = l.itemId; b.buyer = u.uid; b.seller = l.seller;
        b.price = l.price; b.at = now; b.doc = st.doc(now);
        st.buyOrders.put(b.id, b);
        l.state = "locked";
        return b.id;
    }
    private Object payMarket(Ctx c) {
        BuyOrder b = myBuyOrder(c, c.s("market_buy_id"));
        User u = c.user;
        if (!b.state.equals("waitpay")) throw bad(b.state.equals("cancel") ? "订单已取消或已超时" : "订单状态异常");
        checkPwd(u, c.s("pwd"));
        if (u.balance < b.price) throw new Fail(202, "余额不足");
        long now = now();
        Listing l = st.listings.get(b.listingId);
        Item it = st.items.get(b.itemId);
        User seller = st.users.get(b.seller);
        String name = st.colls.get(it.collId).name;
        st.money(u, -b.price, "payment", "购买《" + name + "》", now);
        st.money(seller, Math.round(b.price * (1 - SERVE_RATIO)), "income", "出售《" + name + "》", now);
        it.prevOwner = seller.uid; it.owner = u.uid; it.price = b.price; it.at = now; it.source = "market";
        b.state = "complated"; b.endAt = now; l.state = "saled";
        st.msg(u, "购买成功", "您已成功购买《" + name + "》", now, false);
        st.msg(seller, "出售成功", "您寄售的《" + name + "》已售出", now, false);
        return m();
    }
    private int yuanPrice(Ctx c) {
        int p = c.i("price", 0);
        if (p < 1 || p > 99999) throw bad("价格须在1-99999元之间");
        return p;
    }
    private Object consign(Ctx c) {
        User u = c.user;
        checkPwd(u, c.s("pwd"));
        Item it = ownedItem(c, c.s("user_coll_id"));
        int price = yuanPrice(c);
        if (st.activeListing(it) != null) throw bad("该藏品已在寄售中");
        if (!st.usable(it)) throw bad("该藏品当前不可寄售");
        long now = now();
        Listing l = new Listing();
        l.id = st.id("mp"); l.itemId = it.id; l.seller = u.uid; l.price = price * 100L; l.at = now; l.doc = st.doc(now);
        st.listings.put(l.id, l);
        return m();
    }
    private Listing myListing(Ctx c, String id) {
        Listing l = listing(id);
        if (!l.seller.equals(c.user.uid)) throw new Fail(404, "商品不存在");
        return l;
    }
    private Object changePrice(Ctx c) {
        Listing l = myListing(c, c.p("id"));
        if (l.state.equals("locked")) throw bad("商品锁定中，无法改价");
        if (!l.state.equals("pubing")) throw bad("商品状态异常");
        checkPwd(c.user, c.s("pwd"));
        l.price = yuanPrice(c) * 100L;
        return m();
    }
    private Object cancelBuy(Ctx c) {
        BuyOrder b = myBuyOrder(c, c.p("id"));
        if (!b.state.equals("waitpay")) throw bad("订单状态异常");
        st.cancelBuyOrder(b, now());
        return m();
    }
    private Object myPub(Ctx c) {
        String state = c.s("state");
        return page(c, newest(st.listings.values(), l -> l.seller.equals(c.user.uid) && (state.isEmpty() || state.equals(l.state)), l -> l.at)
                .stream().map(l -> {
                    Coll k = st.colls.get(st.items.get(l.itemId).collId);
                    return m("id", l.id, "user_coll_id", l.itemId, "coll_id", k.id, "state", l.state, "price", l.price, "name", k.name,
                            "cover_img", c.url(k.cover), "doc_number", l.doc, "create_time", fmt(l.at), "error", false);
                }).collect(Collectors.toList()));
    }
    private Object cancelConsign(Ctx c) {
        Listing l = myListing(c, c.p("id"));
        if (l.state.equals("locked")) throw bad("商品锁定中，无法撤销");
        if (!l.state.equals("pubing")) throw bad("商品状态异常");
        l.state = "cancel";
        return m();
    }

    // ---------- blind boxes ----------
    private Object boxGroups(Ctx c) {
        Map<String, Integer> count = new LinkedHashMap<>();
        for (Box b : myBoxes(c.user)) count.merge(b.cate, 1, Integer::sum);
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, Integer> e : count.entrySet()) {
            BoxCat cat = st.boxCats.get(e.getKey());
            Map<String, Object> j = m("id", cat.id, "box_cate_id", cat.id, "title", cat.title, "cover_img", c.url(cat.cover),
                    "num", String.valueOf(e.getValue()), "box_id", "", "box_type", "", "company", "", "author_img", "", "intro_img", "",
                    "pwd", "", "level", 0, "open_coll_id", "", "state", 0, "uid", c.user.uid, "is_use", false, "create_time", "", "error", false);
            rows.add(j);
        }
        return rows;
    }
    private Object openBox(Ctx c, boolean password) {
        Box b = myBox(c, c.p("id"));
        if (password != b.type.equals("mima")) throw bad(password ? "该盲盒不是密码盲盒" : "请在密码盲盒页面开启");
        if (!b.isUse) throw bad("盲盒已开启");
        Coll k = st.colls.get(b.pool.get(st.boxDraws++ % b.pool.size()));
        long now = now();
        Item it = st.mint(c.user, k, 0, "box", now);
        b.isUse = false; b.state = 1; b.openItem = it.id;
        return m("id", it.id, "cover_img", c.url(k.cover), "error", false);
    }

    // ---------- compose ----------
    private Composite comp(String id) { Composite k = st.composites.get(id); if (k == null) throw new Fail(404, "合成活动不存在"); return k; }
    private List<Item> usableOf(User u, String collId) {
        List<Item> l = st.items.values().stream().filter(it -> it.owner.equals(u.uid) && it.collId.equals(collId) && st.usable(it))
                .collect(Collectors.toList());
        return l;
    }
    private Object materials(Ctx c) {
        Composite k = comp(c.p("coll_id"));
        long now = now();
        boolean ok = k.start <= now && now <= k.end && k.residue > 0;
        List<Object> rows = new ArrayList<>();
        for (Material mt : k.materials) {
            Coll need = st.colls.get(mt.collId);
            int own = usableOf(c.user, mt.collId).size();
            ok &= own >= mt.num;
            rows.add(m("id", mt.id, "mater_coll_id", k.id, "need_coll_id", need.id, "need_coll_name", need.name,
                    "cover_img", c.url(need.cover), "need_coll_num", String.valueOf(mt.num), "own_coll_num", String.valueOf(own),
                    "create_time", fmt(mt.at)));
        }
        return m("data", rows, "is_chongzu", ok, "limit_stock", String.valueOf(k.limit), "residue_stock", String.valueOf(k.residue), "is_error", false);
    }
    private Object compose(Ctx c) {
        Composite k = comp(c.p("coll_id"));
        long now = now();
        if (now < k.start) throw bad("合成未开始");
        if (now > k.end) throw bad("合成已结束");
        if (k.residue <= 0) throw bad("已售罄");
        for (Material mt : k.materials) if (usableOf(c.user, mt.collId).size() < mt.num) throw bad("材料不足");
        for (Material mt : k.materials) {
            List<Item> l = usableOf(c.user, mt.collId);
            for (int i = 0; i < mt.num; i++) l.get(i).consumed = true;   // oldest first
        }
        k.residue--;
        Coll target = st.colls.get(k.id);
        st.mint(c.user, target, 0, "compose", now);
        ComposeRecord r = new ComposeRecord(); r.id = st.id("cr"); r.compId = k.id; r.owner = c.user.uid; r.state = "1"; r.at = now;
        st.records.add(r);
        st.msg(c.user, "合成成功", "您已成功合成《" + target.name + "》", now, false);
        return m();
    }

    // ---------- wallet ----------
    private Card myCard(Ctx c, String id) {
        Card k = st.cards.get(id);
        if (k == null || !k.owner.equals(c.user.uid)) throw new Fail(404, "银行卡不存在");
        return k;
    }
    private Object addCard(Ctx c) {
        User u = c.user;
        String no = c.s("bank_card").replace(" ", ""), name = c.s("name").trim(), phone = c.s("phone").trim(), sub = c.s("sub_bank_name").trim();
        if (no.isEmpty() || name.isEmpty() || phone.isEmpty() || sub.isEmpty()) throw bad("请填写完整的银行卡信息");
        if (!no.matches("\\d{12,19}")) throw bad("银行卡号格式错误");
        if (!phone.matches("1\\d{10}")) throw bad("手机号格式错误");
        needRealName(u);
        if (!name.equals(u.realname)) throw bad("持卡人姓名须与实名信息一致");
        for (Card k : st.cards.values()) if (k.owner.equals(u.uid) && k.number.equals(no)) throw bad("该银行卡已绑定");
        Card k = new Card();
        k.id = st.id("card"); k.owner = u.uid; k.number = no; k.sub = sub;
        int i = sub.indexOf("银行");
        k.bank = i > 0 ? sub.substring(0, i + 2) : "银行卡";
        k.isDefault = st.cards.values().stream().noneMatch(x -> x.owner.equals(u.uid));
        st.cards.put(k.id, k);
        return m();
    }
    private Object defaultCard(Ctx c) {
        Card k = myCard(c, c.p("id"));
        for (Card x : st.cards.values()) if (x.owner.equals(c.user.uid)) x.isDefault = x == k;
        return m();
    }
    private Object deleteCard(Ctx c) {
        Card k = myCard(c, c.p("id"));
        st.cards.remove(k.id);
        return m();
    }
    private Object withdraw(Ctx c) {
        User u = c.user;
        checkPwd(u, c.s("pwd"));
        myCard(c, c.s("card_id"));
        BigDecimal amount;
        try { amount = new BigDecimal(c.s("price").trim()); } catch (NumberFormatException e) { throw bad("请输入正确的金额"); }
        if (amount.scale() > 2) throw bad("金额最多两位小数");
        if (amount.compareTo(BigDecimal.TEN) < 0) throw bad("最低提现10元");
        long cents = amount.movePointRight(2).longValueExact();
        if (cents > u.balance) throw bad("余额不足");
        long fee = Math.round(cents * Store.WITHDRAW_RATIO);
        long now = now();
        st.money(u, -cents, "withdraw", "余额提现（手续费￥" + yuan(fee) + "）", now);
        st.msg(u, "提现申请", "您的提现￥" + yuan(cents) + "已提交，预计1-3个工作日到账", now, false);
        return m();
    }
    private Object recharge(Ctx c) {
        String p = c.s("price").trim();
        if (!p.matches("\\d{1,5}") || Integer.parseInt(p) < 1 || Integer.parseInt(p) > 10000) throw bad("充值金额须为1-10000的整数");
        Recharge r = new Recharge();
        r.id = st.id("r"); r.owner = c.user.uid; r.amount = Integer.parseInt(p) * 100L; r.at = now();
        st.recharges.put(r.id, r);
        // Returns a payment page on this stub's own /api/stub/pay path instead of a real payment
        // provider's cashier. The balance goes up only when markRechargePaid is later called with
        // this recharge's id.
        return c.url("/api/stub/pay/" + r.id);
    }

    /** The outside cashier's confirmation: credits the balance once. */
    boolean markRechargePaid(String id) {
        Recharge r = st.recharges.get(id);
        if (r == null || r.paid) return false;
        r.paid = true;
        User u = st.users.get(r.owner);
        long now = now();
        st.money(u, r.amount, "recharge", "余额充值", now);
        st.msg(u, "充值成功", "您已成功充值￥" + yuan(r.amount), now, false);
        return true;
    }
}
