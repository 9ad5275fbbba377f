// Stand-in for the app's server data (its database): one small in-memory state per StubServer
// instance, seeded with a little data (shared/notes/api-spec.md §13). Not the real backend.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZONE);
    static final DateTimeFormatter DOC = DateTimeFormatter.ofPattern("yyyyMMddHHmmss").withZone(ZONE);
    static final double SERVE_RATIO = 0.06;
    static final double WITHDRAW_RATIO = 0.01;
    static final long PAY_TIMEOUT_MS = 5 * 60_000L;   // unpaid first-issue and market orders
    static final long SMS_TTL_MS = 5 * 60_000L;
    static final long H = 3_600_000L, D = 24 * H;

    static final class User {
        String id, uid, phone, nick, realname = "", idcard = "", pwd = "", inviteCode = "", toInviteCode, address;
        long balance, createdAt;
        final List<String> invitees = new ArrayList<>();   // uids, oldest first
        int generalPree, manghePree, zeroOne;
        double discount;
    }
    static final class Coll {
        String id, name, author, authorImg, cover, detailImg, introImg = "", shareImg, intro;
        long price, start, createdAt;
        int limit, issued;
        boolean firstIssue;
    }
    static final class Item {
        String id, collId, owner, hash, state = "1", source, prevOwner = "";
        int serial;
        long price, at;
        boolean consumed;
    }
    static final class Order {
        String id, collId, owner, state = "paying", paySeq = "", itemId = "";
        long price, at, payAt, cancelAt;
    }
    static final class Listing {
        String id, itemId, seller, state = "pubing", doc;
        long price, at;
    }
    static final class BuyOrder {
        String id, listingId, itemId, buyer, seller, state = "waitpay", doc;
        long price, at, endAt;
    }
    static final class BoxCat { String id, title, cover; }
    static final class Box {
        String id, cate, tpl, type, title, company, cover, authorImg, introImg, pwd = "", owner, openItem = "";
        int level, state;
        boolean isUse = true;
        long at;
        List<String> pool = new ArrayList<>();
    }
    static final class Material { String id, collId; int num; long at; }
    static final class Composite {
        String id;                      // = target collection id
        long start, end;
        int limit, residue;
        final List<Material> materials = new ArrayList<>();
    }
    static final class ComposeRecord { String id, compId, owner, state; long at; }
    static final class Card { String id, owner, number, bank, sub; boolean isDefault; }
    static final class Bill { String owner, name, doc, type; long price, before, after, at; }
    static final class Msg { String id, msgId, owner, title, content; boolean read; long at; }
    static final class Transfer { String id, owner, itemId, collId, other, direction; int serial; long at; }
    static final class Recharge { String id, owner; long amount, at; boolean paid; }
    static final class Sms { String code; long expires; int fails; boolean verified; }
    static final class Remind { String uid, collId; boolean notified; }
    static final class Banner { String id, img, url, title; long at; }

    final Map<String, User> users = new LinkedHashMap<>();      // by uid
    final Map<String, String> tokens = new HashMap<>();         // token -> uid
    final Map<String, Sms> sms = new HashMap<>();               // phone -> last code sent
    final Map<String, Coll> colls = new LinkedHashMap<>();
    final Map<String, Item> items = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Listing> listings = new LinkedHashMap<>();
    final Map<String, BuyOrder> buyOrders = new LinkedHashMap<>();
    final Map<String, BoxCat> boxCats = new LinkedHashMap<>();
    final Map<String, Box> boxes = new LinkedHashMap<>();
    final Map<String, Composite> composites = new LinkedHashMap<>();
    final List<ComposeRecord> records = new ArrayList<>();
    final Map<String, Card> cards = new LinkedHashMap<>();
    final List<Bill> bills = new ArrayList<>();
    final Map<String, Msg> msgs = new LinkedHashMap<>();
    final List<Transfer> transfers = new ArrayList<>();
    final Map<String, Recharge> recharges = new LinkedHashMap<>();
    final List<Remind> reminds = new ArrayList<>();
    final List<Banner> banners = new ArrayList<>();
    private final Map<String, Integer> seqs = new HashMap<>();
    private final SecureRandom rnd = new SecureRandom();
    int boxDraws;

    // ---- helpers ----
    static long now() { return System.currentTimeMillis(); }
    static String fmt(long ms) { return ms <= 0 ? "" : TIME.format(Instant.ofEpochMilli(ms)); }

    String id(String prefix) { int n = seqs.merge(prefix, 1, Integer::sum); return prefix + n; }
    String doc(long at) { return "D" + DOC.format(Instant.ofEpochMilli(at)) + String.format("%04d", seqs.merge("doc", 1, Integer::sum)); }
    String randomDigits(int n) { StringBuilder b = new StringBuilder(); for (int i = 0; i < n; i++) b.append(rnd.nextInt(10)); return b.toString(); }
    String randomHex(int bytes) { byte[] b = new byte[bytes]; rnd.nextBytes(b); return hex(b); }
    static String hex(byte[] b) { StringBuilder s = new StringBuilder(); for (byte x : b) s.append(String.format("%02x", x)); return s.toString(); }
    static String sha256(String s) {
        try { return hex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))); }
        catch (Exception e) { throw new IllegalStateException(e); }
    }

    User userByPhone(String phone) { for (User u : users.values()) if (u.phone.equals(phone)) return u; return null; }
    User userByInviteCode(String code) { for (User u : users.values()) if (u.toInviteCode.equalsIgnoreCase(code)) return u; return null; }

    User newUser(String phone, long at) {
        User u = new User();
        u.uid = String.valueOf(10000001 + users.size());
        u.id = "u" + u.uid;
        u.phone = phone;
        u.nick = "用户" + phone.substring(phone.length() - 4);
        String code;
        do { code = Long.toString(Math.abs(rnd.nextLong()) % 2176782336L, 36).toUpperCase(); code = ("000000" + code).substring(code.length()); }
        while (userByInviteCode(code) != null);
        u.toInviteCode = code;
        u.address = "0x" + sha256("addr:" + u.uid).substring(0, 40);
        u.createdAt = at;
        users.put(u.uid, u);
        return u;
    }

    String newToken(User u) { String t = randomHex(16); tokens.put(t, u.uid); return t; }

    String issueSms(String phone) {
        Sms s = new Sms(); s.code = randomDigits(6); s.expires = now() + SMS_TTL_MS;
        sms.put(phone, s);
        return s.code;
    }
    /** Checks the last code sent to phone; a wrong code counts, five wrong codes void it. */
    boolean checkSms(String phone, String code) {
        Sms s = sms.get(phone);
        if (s == null || s.expires < now() || code == null || code.isEmpty()) return false;
        if (!s.code.equals(code)) { if (++s.fails >= 5) sms.remove(phone); return false; }
        return true;
    }

    Item mint(User owner, Coll c, long price, String source, long at) {
        Item it = new Item();
        it.id = id("uc"); it.collId = c.id; it.owner = owner.uid; it.serial = ++c.issued;
        it.hash = sha256("item:" + it.id + ":" + c.id + ":" + it.serial);
        it.price = price; it.source = source; it.at = at;
        items.put(it.id, it);
        return it;
    }

    /** Reserved (paying) first-issue orders count against the remaining stock. */
    int realStock(Coll c) {
        int reserved = 0;
        for (Order o : orders.values()) if (o.collId.equals(c.id) && o.state.equals("paying")) reserved++;
        return Math.max(0, c.limit - c.issued - reserved);
    }

    Listing activeListing(Item it) {
        for (Listing l : listings.values())
            if (l.itemId.equals(it.id) && (l.state.equals("pubing") || l.state.equals("locked"))) return l;
        return null;
    }
    /** Held and shown in "my collection": not consumed, not listed (pending "0" items included). */
    boolean held(Item it) { return !it.consumed && activeListing(it) == null; }
    /** Can be listed, given away or consumed. */
    boolean usable(Item it) { return held(it) && it.state.equals("1"); }

    void money(User u, long delta, String type, String name, long at) {
        Bill b = new Bill();
        b.owner = u.uid; b.type = type; b.name = name; b.doc = doc(at); b.at = at;
        b.price = Math.abs(delta); b.before = u.balance; u.balance += delta; b.after = u.balance;
        bills.add(b);
    }

    void msg(User u, String title, String content, long at, boolean read) {
        Msg m = new Msg(); m.id = id("msg"); m.msgId = id("sys"); m.owner = u.uid;
        m.title = title; m.content = content; m.at = at; m.read = read;
        msgs.put(m.id, m);
    }

    void transfer(Item it, User from, User to, long at) {
        for (int side = 0; side < 2; side++) {
            Transfer t = new Transfer();
            t.id = id("t"); t.itemId = it.id; t.collId = it.collId; t.serial = it.serial; t.at = at;
            t.owner = side == 0 ? from.uid : to.uid; t.other = side == 0 ? to.uid : from.uid;
            t.direction = side == 0 ? "out" : "in";
            transfers.add(t);
        }
        it.prevOwner = from.uid; it.owner = to.uid; it.price = 0; it.at = at; it.source = "transfer";
    }

    /** Lazy clock rules: unpaid orders time out, reminders become messages when a sale starts. */
    void sweep() {
        long now = now();
        for (Order o : orders.values())
            if (o.state.equals("paying") && o.at + PAY_TIMEOUT_MS < now) { o.state = "cancel"; o.cancelAt = now; }
        for (BuyOrder b : buyOrders.values())
            if (b.state.equals("waitpay") && b.at + PAY_TIMEOUT_MS < now) cancelBuyOrder(b, now);
        for (Remind r : reminds) {
            Coll c = colls.get(r.collId);
            if (!r.notified && c.start <= now && users.containsKey(r.uid)) {
                r.notified = true;
                msg(users.get(r.uid), "开售提醒", "您关注的《" + c.name + "》已开售", now, false);
            }
        }
    }

    void cancelBuyOrder(BuyOrder b, long at) {
        b.state = "cancel"; b.endAt = at;
        Listing l = listings.get(b.listingId);
        if (l != null && l.state.equals("locked")) l.state = "pubing";
    }

    // ---- seed (§13): times relative to start ----
    private Coll coll(String id, String name, String author, long price, int limit, long start, boolean firstIssue, long t0) {
        Coll c = new Coll();
        c.id = id; c.name = name; c.author = author; c.price = price; c.limit = limit; c.start = start; c.firstIssue = firstIssue;
        c.authorImg = "/static/img/author_" + id + ".png"; c.cover = "/static/img/cover_" + id + ".png";
        c.detailImg = "/static/img/detail_" + id + ".png"; c.shareImg = "/static/img/share_" + id + ".png";
        c.intro = "《" + name + "》由" + author + "创作，限量发行" + limit + "份。";
        c.createdAt = t0 - 30 * D;
        colls.put(id, c);
        return c;
    }
    private User seedUser(String phone, String nick, String realname, String idcard, String pwd, String code, long at) {
        User u = newUser(phone, at);
        u.nick = nick; u.realname = realname; u.idcard = idcard; u.pwd = pwd; u.toInviteCode = code;
        return u;
    }
    private Listing list(Item it, long price, String state, long at) {
        Listing l = new Listing();
        l.id = id("mp"); l.itemId = it.id; l.seller = it.owner; l.price = price; l.state = state; l.at = at; l.doc = doc(at);
        listings.put(l.id, l);
        return l;
    }
    private BuyOrder buy(Listing l, User buyer, String state, long at) {
        BuyOrder b = new BuyOrder();
        b.id = id("mb"); b.listingId = l.id; b.itemId = l.itemId; b.buyer = buyer.uid; b.seller = l.seller;
        b.price = l.price; b.state = state; b.at = at; b.doc = doc(at);
        buyOrders.put(b.id, b);
        return b;
    }
    private void sold(Listing l, User seller, User buyer, long at) {   // a completed market sale in the past
        Item it = items.get(l.itemId);
        BuyOrder b = buy(l, buyer, "complated", at);
        b.endAt = at; l.state = "saled";
        String name = colls.get(it.collId).name;
        money(buyer, -l.price, "payment", "购买《" + name + "》", at);
        money(seller, Math.round(l.price * (1 - SERVE_RATIO)), "income", "出售《" + name + "》", at);
        it.prevOwner = seller.uid; it.owner = buyer.uid; it.price = l.price; it.at = at; it.source = "market";
    }
    private Order paidOrder(User u, Coll c, long at, String itemState) {
        Order o = new Order();
        o.id = id("o"); o.collId = c.id; o.owner = u.uid; o.price = c.price; o.at = at;
        money(u, -c.price, "payment", "购买《" + c.name + "》", at + 60_000);
        Item it = mint(u, c, c.price, "order", at + 60_000);
        it.state = itemState;
        o.state = "approving"; o.payAt = at + 60_000; o.paySeq = "P" + DOC.format(Instant.ofEpochMilli(o.payAt)) + o.id; o.itemId = it.id;
        orders.put(o.id, o);
        return o;
    }
    private Box box(User u, BoxCat cat, String tpl, String type, String title, long at) {
        Box b = new Box();
        b.id = id("bx"); b.cate = cat.id; b.tpl = tpl; b.type = type; b.title = title; b.company = "星河数字";
        b.cover = "/static/img/box_" + tpl + ".png"; b.authorImg = "/static/img/author_box.png";
        b.introImg = "/static/img/intro_" + tpl + ".png"; b.owner = u.uid; b.level = type.equals("mima") ? 2 : 1; b.at = at;
        b.pool.add("c2001"); b.pool.add("c2002");
        boxes.put(b.id, b);
        return b;
    }
    private Composite comp(String collId, long start, long end, int residue, Object... mats) {
        Composite k = new Composite();
        Coll c = colls.get(collId);
        k.id = collId; k.start = start; k.end = end; k.limit = c.limit; k.residue = residue;
        for (int i = 0; i < mats.length; i += 2) {
            Material m = new Material(); m.id = id("mat"); m.collId = (String) mats[i]; m.num = (Integer) mats[i + 1]; m.at = c.createdAt;
            k.materials.add(m);
        }
        composites.put(k.id, k);
        return k;
    }

    void seed() {
        long t = now();
        User a = seedUser("13800000001", "藏家A", "张三", "110101199001011234", "", "AAA111", t - 30 * D);
        User b = seedUser("13800000002", "藏家B", "李四", "110101199202022345", "123456", "BBB222", t - 20 * D);
        User c = seedUser("13800000003", "藏家C", "", "", "", "CCC333", t - 10 * D);
        b.inviteCode = "AAA111"; a.invitees.add(b.uid);
        c.inviteCode = "BBB222"; b.invitees.add(c.uid);
        a.generalPree = 3; a.manghePree = 1; a.discount = 0.95; a.zeroOne = 2;

        Coll c1 = coll("c1001", "星河漫游", "银河工作室", 990, 100, t - H, true, t);
        Coll c2 = coll("c1002", "青铜古韵", "博古斋", 1990, 3, t - 2 * D, true, t);
        coll("c1003", "未来之城", "像素工坊", 2990, 200, t + 2 * H, true, t);
        coll("c1004", "山海经·九尾", "东方画院", 5990, 500, t + 3 * D, true, t);
        Coll fire = coll("c2001", "合成材料·火", "星河数字", 100, 1000, t - 10 * D, false, t);
        Coll water = coll("c2002", "合成材料·水", "星河数字", 100, 1000, t - 10 * D, false, t);
        c2.introImg = "/static/img/intro_c1002.png";
        coll("c3001", "合成·凤凰", "星河数字", 0, 10, t - D, false, t).issued = 5;
        coll("c3002", "合成·麒麟", "星河数字", 0, 10, t + 2 * H, false, t);
        Coll xuanwu = coll("c3003", "合成·玄武", "星河数字", 0, 5, t - 10 * D, false, t);
        coll("c3004", "合成·白虎", "星河数字", 0, 5, t - 2 * D, false, t).issued = 5;
        comp("c3001", t - D, t + 7 * D, 5, "c2001", 2, "c2002", 1);
        comp("c3002", t + 2 * H, t + 9 * D, 10, "c2001", 3);
        comp("c3003", t - 10 * D, t - D, 4, "c2001", 1, "c2002", 1);
        comp("c3004", t - 2 * D, t + 5 * D, 0, "c2002", 2);

        for (int i = 1; i <= 2; i++) {
            Banner bn = new Banner(); bn.id = "bn" + i; bn.img = "/static/img/banner" + i + ".png";
            bn.url = "/static/page/banner" + i + ".html"; bn.title = i == 1 ? "新品首发" : "合成活动"; bn.at = t - i * D;
            banners.add(bn);
        }

        // A's money and holdings, written through the same rules so bills stay consistent.
        Recharge r = new Recharge(); r.id = id("r"); r.owner = a.uid; r.amount = 106990; r.at = t - 29 * D; r.paid = true;
        recharges.put(r.id, r); money(a, r.amount, "recharge", "余额充值", r.at);
        Recharge rb = new Recharge(); rb.id = id("r"); rb.owner = b.uid; rb.amount = 51115; rb.at = t - 19 * D; rb.paid = true;
        recharges.put(rb.id, rb); money(b, rb.amount, "recharge", "余额充值", rb.at);
        paidOrder(a, c1, t - 28 * D, "1");                       // c1001 #1
        Order cancelled = new Order(); cancelled.id = id("o"); cancelled.collId = c1.id; cancelled.owner = a.uid;
        cancelled.price = c1.price; cancelled.at = t - 27 * D; cancelled.state = "cancel"; cancelled.cancelAt = cancelled.at + PAY_TIMEOUT_MS;
        orders.put(cancelled.id, cancelled);
        BoxCat cat = new BoxCat(); cat.id = "cat1"; cat.title = "创世盲盒"; cat.cover = "/static/img/box_cat1.png"; boxCats.put(cat.id, cat);
        box(a, cat, "bt1", "ordinary", "创世盲盒·普通", t - 26 * D);
        Box opened = box(a, cat, "bt1", "ordinary", "创世盲盒·普通", t - 26 * D);
        Item f1 = mint(a, fire, 0, "box", t - 25 * D);           // c2001 #1
        opened.isUse = false; opened.state = 1; opened.openItem = f1.id; boxDraws = 1;
        box(a, cat, "bt2", "mima", "创世盲盒·密码", t - 26 * D);
        box(b, cat, "bt1", "ordinary", "创世盲盒·普通", t - 19 * D);
        Item f2 = mint(b, fire, 0, "airdrop", t - 19 * D);       // c2001 #2, given to A
        transfer(f2, b, a, t - 18 * D);
        Item f3 = mint(a, fire, 0, "airdrop", t - 17 * D);       // c2001 #3, sold to B
        sold(list(f3, 1585, "pubing", t - 16 * D), a, b, t - 15 * D);
        Item w1 = mint(b, water, 0, "airdrop", t - 17 * D);      // c2002 #1, sold to A
        sold(list(w1, 500, "pubing", t - 16 * D), b, a, t - 14 * D);
        Item f5 = mint(b, fire, 0, "airdrop", t - 12 * D);       // c2001 #4, listed by B
        Item consumedF = mint(a, fire, 0, "airdrop", t - 9 * D); // consumed by A's composite
        Item consumedW = mint(a, water, 0, "airdrop", t - 9 * D);
        consumedF.consumed = true; consumedW.consumed = true;
        mint(a, xuanwu, 0, "compose", t - 8 * D);
        ComposeRecord rec = new ComposeRecord(); rec.id = id("cr"); rec.compId = "c3003"; rec.owner = a.uid; rec.state = "1"; rec.at = t - 8 * D;
        records.add(rec);
        mint(b, water, 0, "airdrop", t - 7 * D);                 // c2002 #3, B keeps it
        money(a, -5000, "withdraw", "余额提现（手续费￥0.50）", t - 5 * D);
        paidOrder(a, c2, t - 2 * D, "0");                        // c1002 #1, still pending issuance
        Item b1 = mint(b, c1, 1500, "airdrop", t - 6 * D);       // c1001 #2
        Item b2 = mint(b, c2, 1990, "airdrop", t - 2 * D);       // c1002 #2
        Item b3 = mint(b, c2, 1990, "airdrop", t - 2 * D);       // c1002 #3
        list(b2, 2500, "pubing", t - 3 * H);
        list(b1, 1500, "pubing", t - 2 * H);
        list(f5, 300, "pubing", t - H);
        Listing locked = list(b3, 3000, "locked", t - 4 * H);
        buy(locked, c, "waitpay", t);                            // C's unpaid order locks it (times out after 5 min)

        msg(a, "欢迎", "欢迎来到数字藏品平台", t - 30 * D, true);
        msg(a, "购买成功", "您已成功购买《星河漫游》", t - 28 * D, true);
        msg(a, "出售成功", "您寄售的《合成材料·火》已售出", t - 15 * D, false);
        msg(b, "欢迎", "欢迎来到数字藏品平台", t - 20 * D, false);
    }
}
