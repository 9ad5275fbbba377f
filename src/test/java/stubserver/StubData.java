package stubserver;

import java.lang.reflect.Field;

/** Test-only: more rows in a running stub backend, so that lists have a second page. */
public final class StubData {
    private StubData() {}

    private static Store store(StubServer server) {
        try {
            // This reads the server's private field "store" by name. Renaming that field fails
            // here with IllegalStateException.
            Field f = StubServer.class.getDeclaredField("store");
            f.setAccessible(true);
            return (Store) f.get(server);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** n first-issue collections already on sale, older than the seeded ones (so they come after them). */
    public static void addOnSale(StubServer server, int n) {
        Store st = store(server);
        // Every write below is made while holding the store's monitor.
        synchronized (st) {
            long t = Store.now();
            for (int i = 0; i < n; i++) {
                Store.Coll c = new Store.Coll();
                // Ids are "x0" upward, so a second call replaces rows of the same id instead of
                // adding more.
                c.id = "x" + i; c.name = "藏品" + i; c.author = "作者" + i; c.price = 100 + i; c.limit = 10;
                // Forty days back, one hour earlier per row: row 2 started 40 days and 2 hours
                // ago.
                c.start = t - 40 * Store.D - i * Store.H; c.firstIssue = true; c.createdAt = c.start;
                c.authorImg = c.cover = c.detailImg = c.shareImg = "/static/img/cover_" + c.id + ".png";
                c.intro = "";
                st.colls.put(c.id, c);
            }
        }
    }

    /** n more market listings of user B's items, older than the seeded ones. */
    public static void addListings(StubServer server, int n) {
        Store st = store(server);
        synchronized (st) {
            // This is the phone of TestBackend.USER_B.
            Store.User b = st.userByPhone("13800000002");
            Store.Coll water = st.colls.get("c2002");
            long t = Store.now();
            for (int i = 0; i < n; i++) {
                // Each listing gets a newly minted item of c2002, owned by B and dated 50 days
                // back.
                Store.Item it = st.mint(b, water, 0, "airdrop", t - 50 * Store.D);
                Store.Listing l = new Store.Listing();
                // Times step back by one per row, so the rows keep a fixed order among themselves.
                l.id = st.id("mp"); l.itemId = it.id; l.seller = b.uid; l.price = 1000 + i; l.at = t - 40 * Store.D - i;
                l.doc = st.doc(l.at);
                st.listings.put(l.id, l);
            }
        }
    }

    /** n more composite events, open now, ending after the seeded ones start (each mints its own target). */
    public static void addComposites(StubServer server, int n) {
        Store st = store(server);
        synchronized (st) {
            long t = Store.now();
            for (int i = 0; i < n; i++) {
                Store.Coll c = new Store.Coll();
                // Ids are "y0" upward, so repeating a call replaces its earlier rows.
                c.id = "y" + i; c.name = "合成" + i; c.author = "星河数字"; c.limit = 10; c.start = t - 40 * Store.D;
                c.createdAt = c.start; c.cover = "/static/img/cover_" + c.id + ".png";
                st.colls.put(c.id, c);
                Store.Composite k = new Store.Composite();
                // Starts 20 days back, one hour earlier per row, and ends 20 days ahead, so all of
                // them are open now.
                k.id = c.id; k.start = t - 20 * Store.D - i * Store.H; k.end = t + 20 * Store.D; k.limit = 10; k.residue = 10;
                st.composites.put(k.id, k);
            }
        }
    }
}
