/*
 * Stand-in for the app's backend (the server behind BuildConfig.API_URL, paths walk/index/*, walk/user/*,
 * walk/common/upload). JDK only, state kept in memory for the life of the process.
 *
 * Run:   java stubs/backend/WalkBackend.java [port]        (default 8787, binds 127.0.0.1 only)
 *        review mode on: java -Dwalk.review=1 stubs/backend/WalkBackend.java   (or env WALK_REVIEW=1); default off
 *        check-in windows: -Dwalk.getup=05:00-09:00 -Dwalk.sleep=20:00-23:59 (the defaults); drink slots 07:00-23:00, 2 h each
 * Tests: backend.WalkBackend.start(8787) (idempotent); backend.WalkBackend.lastSmsCode(mobile).
 *
 * Wire rules:
 * - Every answer is {"code":1|0,"msg":...,"time":<epoch s>,"jia":"0"|"1","sn":"s09dbz8AMS","data":...}; code 1 = success,
 *   otherwise msg says why. jia/sn are what SharedPrefService.toSyncReview reads (jia "1" = review mode).
 * - Not logged in -> HTTP 401. Only sendsms, smslogin, wxlogin and rpttime (the public config call) answer guests;
 *   userinfo without any token answers code 0 with the review flags (jia/sn) the launcher reads.
 * - Token: taken from any request header whose value is the token itself ("token: <t>", "Authorization: Bearer <t>"),
 *   or Base64 of JSON holding "token":"<t>" (SharedPrefService.toString()), or cookie token=<t>, or a token parameter.
 * - Signature (pickbadge, signhabit): sign = lowercase hex MD5 of  id + "|" + time + "|" + "pelnonix-walk"
 *   (util/DataEncryptionUtil.signEncode(id, time) must make exactly this; time = epoch seconds as sent).
 * - Enum strings sent: SignedStatus "0" SignUn / "1" SignIng / "2" SignEd; SignedType "1" gold; Weekday "1".."7" = Mon..Sun;
 *   BadgeStatus "0"/"1"/"2"; BadgeType and order status as int ids; durations in seconds, mileage in km, calories kcal.
 * - Orders (OrderItem / OrderInfoBean.info): orderSn, status(int), statusText, type ("1" goods, "2" red packet), goodsId, goodsName, goodsImage, goodsGold,
 *   goodsJewel, goodsPrice, money, quantity(int), linkman, tel, province, city, area, address, createTime (epoch seconds).
 *   Exchange log items: avatar, nickname, title, time. Upload answers {url}. Audio list items: id, name, url.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class WalkBackend {
  static final String SIGN_KEY = "pelnonix-walk", REVIEW_SN = "s09dbz8AMS";
  static final int STEP_TARGET = 6000;
  static final Random RND = new SecureRandom();
  static final Object LOCK = new Object();
  static HttpServer server;

  // ---------------------------------------------------------------- state
  static final class User {
    String uid, mobile = "", wx = "", nickname, avatar, gender = "0", height = "", weight = "", alipay = "", realName = "";
    long gold;
    final TreeMap<String, Integer> steps = new TreeMap<>();          // date -> steps
    final Map<String, String> stepAt = new HashMap<>();              // date -> last sync HH:mm
    final Map<String, Integer> popsMade = new HashMap<>();           // date -> pops created
    final List<Map<String, Object>> pops = new ArrayList<>();        // uuid, amount, date, claimed
    final Set<String> signs = new TreeSet<>(), drinks = new HashSet<>(), badges = new HashSet<>(), habitSigns = new HashSet<>();
    final Map<String, Map<String, String>> checks = new HashMap<>(); // getup|sleep -> date -> HH:mm
    final List<long[]> sleeps = new ArrayList<>();                   // [start, end] epoch s
    final Map<String, LocalDate> habits = new LinkedHashMap<>();     // habit id -> joined on
    final List<Map<String, Object>> runs = new ArrayList<>(), addresses = new ArrayList<>(), feedback = new ArrayList<>();
    int addrSeq;
  }

  static final Map<String, User> users = new LinkedHashMap<>();
  static final Map<String, String> tokens = new HashMap<>();             // token -> uid
  static final Map<String, String[]> sms = new HashMap<>();              // mobile -> {code, expiry ms}
  static final Map<String, Object[]> files = new HashMap<>();            // name -> {content type, bytes}
  static final List<Map<String, Object>> orders = new ArrayList<>();
  static final Map<String, Integer> stock = new HashMap<>();
  static int seq = 10000;

  // goods: id, name, description, tag, type(1 goods, 2 red packet), price, sc_price, gold, stock, limit_signdays,
  // stock_perday, limit_buynum, only_newuser
  static final Object[][] GOODS = {
    {"1", "新人红包0.3元", "新用户专享，提现到支付宝", "新人", "2", "0", "0.3", 300, 1000, 0, 100, 1, 1},
    {"2", "1元红包", "连续签到3天可兑换，提现到支付宝", "签到", "2", "0", "1", 1000, 1000, 3, 50, 1, 0},
    {"3", "5元红包", "连续签到7天可兑换，提现到支付宝", "签到", "2", "0", "5", 5000, 500, 7, 20, 1, 0},
    {"4", "运动水杯", "500ml 便携运动水杯", "热门", "1", "9.9", "39", 800, 200, 0, 0, 0, 0},
    {"5", "跳绳", "计数跳绳，包邮", null, "1", "19.9", "59", 1500, 100, 0, 0, 0, 0},
    {"6", "速干毛巾", "金币加4.9元兑换，包邮", "特惠", "1", "4.9", "29", 2000, 50, 0, 0, 2, 0},
  };
  static final String[][] HABITS = {{"1", "早起"}, {"2", "喝八杯水"}, {"3", "吃早餐"}, {"4", "运动30分钟"},
    {"5", "阅读"}, {"6", "冥想"}, {"7", "早睡"}, {"8", "吃水果"}};
  static final String[] AUDIO = {"雨声", "海浪", "森林", "溪流", "白噪音"};
  // badges: id, type (1 first 2 total 3 continuous 4 achievement), title, goal
  static final Object[][] BADGES = {
    {"f1", 1, "首次1000步", 1000}, {"f2", 1, "首次5000步", 5000}, {"f3", 1, "首次1万步", 10000}, {"f4", 1, "首次2万步", 20000},
    {"t1", 2, "累计1万步", 10000}, {"t2", 2, "累计10万步", 100000}, {"t3", 2, "累计50万步", 500000}, {"t4", 2, "累计100万步", 1000000},
    {"t5", 2, "累计500万步", 5000000},
    {"c1", 3, "连续3天达标", 3}, {"c2", 3, "连续7天达标", 7}, {"c3", 3, "连续21天达标", 21},
    {"a1", 4, "连续签到3天", 3}, {"a2", 4, "连续签到7天", 7}, {"a3", 4, "连续签到30天", 30}};
  static final int[] SIGN_GOLD = {20, 30, 40, 50, 60, 80, 100};
  static final String[] WD = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
  static final int BADGE_GOLD = 100, CHECK_GOLD = 30, DRINK_GOLD = 10, HABIT_GOLD = 20;

  // ---------------------------------------------------------------- start
  public static void main(String[] args) {
    start(args.length > 0 ? Integer.parseInt(args[0]) : 8787);
  }

  /** Starts the server once per JVM; does nothing when already running or when the port is taken. */
  public static synchronized void start(int port) {
    if (server != null) return;
    System.setProperty("java.awt.headless", "true");
    for (Object[] g : GOODS) stock.put((String) g[0], (Integer) g[8]);
    try {
      HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
      s.createContext("/", WalkBackend::serve);
      s.start();
      server = s;
      System.out.println("WalkBackend listening on http://127.0.0.1:" + port + "/ (review " + (review() ? "on" : "off") + ")");
    } catch (BindException e) {
      System.out.println("WalkBackend: port " + port + " in use, not started");
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  /** Test support: the last SMS code sent to this mobile (null if none pending). */
  public static String lastSmsCode(String mobile) {
    synchronized (LOCK) { String[] c = sms.get(mobile); return c == null ? null : c[0]; }
  }

  static boolean review() {
    String v = System.getProperty("walk.review", System.getenv("WALK_REVIEW"));
    return v != null && (v.equals("1") || v.equalsIgnoreCase("true") || v.equalsIgnoreCase("on"));
  }

  // ---------------------------------------------------------------- HTTP plumbing
  static final class Req {
    HttpExchange ex; Map<String, String> p = new HashMap<>(); User u; String token, base;
    byte[] file; String fileType;
    String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
  }

  interface H { Object h(Req r) throws Exception; }

  static final Map<String, H> ROUTES = new HashMap<>();
  static final Set<String> PUBLIC = Set.of("user/sendsms", "user/smslogin", "user/wxlogin", "index/rpttime");

  static void serve(HttpExchange ex) {
    try {
      String path = ex.getRequestURI().getPath();
      if (path.contains("/uploads/") || path.contains("/img/") || path.contains("/audio/")) { asset(ex, path); return; }
      int i = path.indexOf("/walk/");
      H h = i < 0 ? null : ROUTES.get(path.substring(i + 6));
      if (h == null) { send(ex, 404, "application/json", "{\"code\":404,\"msg\":\"not found\"}"); return; }
      Req r = new Req();
      r.ex = ex;
      r.base = "http://" + Optional.ofNullable(ex.getRequestHeaders().getFirst("Host")).orElse("127.0.0.1");
      parseParams(r);
      String key = path.substring(i + 6), out;
      synchronized (LOCK) {
        r.token = findToken(r);
        r.u = r.token == null ? null : users.get(tokens.get(r.token));
        if (r.token == null && key.equals("user/userinfo")) {
          // the launcher reads the review flags (jia/sn) before anyone has logged in
          send(ex, 200, "application/json; charset=utf-8", json(env(0, "请先登录", null)));
          return;
        }
        if (r.u == null && !PUBLIC.contains(key)) {
          System.out.println(ex.getRequestMethod() + " walk/" + key + " -> 401");
          send(ex, 401, "application/json", "{\"code\":401,\"msg\":\"请先登录\"}");
          return;
        }
        Object res = h.h(r);
        out = json(res);
      }
      String ps = r.p.toString();
      System.out.println(ex.getRequestMethod() + " walk/" + key + (r.u != null ? " uid=" + r.u.uid : "") + " " + (ps.length() > 200 ? ps.substring(0, 200) + "..." : ps)
        + " -> " + (out.length() > 300 ? out.substring(0, 300) + "..." : out));
      send(ex, 200, "application/json; charset=utf-8", out);
    } catch (Throwable t) {
      t.printStackTrace();
      try { send(ex, 500, "application/json", "{\"code\":500,\"msg\":\"server error\"}"); } catch (Exception ignored) { }
    } finally {
      ex.close();
    }
  }

  static void send(HttpExchange ex, int status, String type, Object body) throws Exception {
    byte[] b = body instanceof byte[] ? (byte[]) body : body.toString().getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
    if (b.length > 0) ex.getResponseBody().write(b);
  }

  static void parseParams(Req r) throws Exception {
    form(r.ex.getRequestURI().getRawQuery(), r.p);
    byte[] body = r.ex.getRequestBody().readAllBytes();
    String ct = Optional.ofNullable(r.ex.getRequestHeaders().getFirst("Content-Type")).orElse("").toLowerCase();
    if (body.length == 0) return;
    if (ct.startsWith("multipart/")) multipart(r, body, r.ex.getRequestHeaders().getFirst("Content-Type"));
    else if (ct.contains("json") || body[0] == '{') {   // tiny JSON reader: a flat object of scalar values
      Matcher m = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*(\"((?:[^\"\\\\]|\\\\.)*)\"|[-+.\\deE]+|true|false|null)")
        .matcher(new String(body, StandardCharsets.UTF_8));
      while (m.find()) if (!m.group(2).equals("null")) r.p.put(unesc(m.group(1)), m.group(3) != null ? unesc(m.group(3)) : m.group(2));
    } else form(new String(body, StandardCharsets.UTF_8), r.p);
  }

  static String unesc(String s) {
    StringBuilder b = new StringBuilder();
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i), n = i + 1 < s.length() ? s.charAt(i + 1) : 0;
      if (c != '\\' || n == 0) { b.append(c); continue; }
      i++;
      if (n == 'u') { b.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16)); i += 4; }
      else b.append(n == 'n' ? '\n' : n == 't' ? '\t' : n == 'r' ? '\r' : n);
    }
    return b.toString();
  }

  static void form(String q, Map<String, String> into) {
    if (q == null || q.isEmpty()) return;
    for (String kv : q.split("&")) {
      int e = kv.indexOf('=');
      String k = URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), StandardCharsets.UTF_8);
      into.put(k, e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8));
    }
  }

  static void multipart(Req r, byte[] body, String ct) {
    Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
    if (!bm.find()) return;
    String all = new String(body, StandardCharsets.ISO_8859_1);   // byte-preserving
    for (String part : all.split(Pattern.quote("--" + bm.group(1)))) {
      int he = part.indexOf("\r\n\r\n");
      if (he < 0) continue;
      String head = part.substring(0, he), data = part.substring(he + 4);
      if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
      Matcher nm = Pattern.compile("name=\"([^\"]*)\"").matcher(head), fm = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
      if (!nm.find()) continue;
      if (fm.find()) {
        r.file = data.getBytes(StandardCharsets.ISO_8859_1);
        Matcher tm = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
        r.fileType = tm.find() ? tm.group(1).trim() : null;
      } else r.p.put(nm.group(1), new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
    }
  }

  static String findToken(Req r) {
    List<String> cands = new ArrayList<>();
    String pt = r.p.get("token");
    if (pt != null) cands.add(pt);
    r.ex.getRequestHeaders().forEach((k, vs) -> {
      for (String v : vs) {
        v = v.trim();
        cands.add(v);
        if (v.regionMatches(true, 0, "Bearer ", 0, 7)) cands.add(v.substring(7).trim());
        for (String c : v.split(";")) { c = c.trim(); if (c.startsWith("token=")) cands.add(c.substring(6)); }
        try {
          Matcher m = Pattern.compile("\"token\"\\s*:\\s*\"([^\"]*)\"").matcher(new String(Base64.getDecoder().decode(v), StandardCharsets.UTF_8));
          if (m.find()) cands.add(m.group(1));
        } catch (IllegalArgumentException ignored) { }
      }
    });
    for (String c : cands) if (tokens.containsKey(c)) return c;
    return null;
  }

  // ---------------------------------------------------------------- JSON writer and envelopes
  static String json(Object o) { StringBuilder b = new StringBuilder(); write(b, o); return b.toString(); }

  static void write(StringBuilder b, Object o) {
    if (o == null) b.append("null");
    else if (o instanceof Number || o instanceof Boolean) b.append(o);
    else if (o instanceof Map<?, ?> m) {
      b.append('{');
      boolean first = true;
      for (Map.Entry<?, ?> e : m.entrySet()) {
        if (e.getValue() == null) continue;   // absent rather than null: the app's adapters treat both alike
        if (!first) b.append(',');
        first = false;
        write(b, e.getKey().toString());
        b.append(':');
        write(b, e.getValue());
      }
      b.append('}');
    } else if (o instanceof Collection<?> c) {
      b.append('[');
      int i = 0;
      for (Object x : c) { if (i++ > 0) b.append(','); write(b, x); }
      b.append(']');
    } else {
      b.append('"');
      for (char c : o.toString().toCharArray()) {
        if (c == '"' || c == '\\') b.append('\\').append(c);
        else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
        else b.append(c);
      }
      b.append('"');
    }
  }

  static Map<String, Object> m(Object... kv) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
    return m;
  }

  static Map<String, Object> env(int code, String msg, Object data) {
    return m("code", code, "msg", msg, "time", str(Instant.now().getEpochSecond()),
      "jia", review() ? "1" : "0", "sn", REVIEW_SN, "data", data);
  }

  static Map<String, Object> ok(Object data) { return env(1, "success", data); }
  static Map<String, Object> fail(String msg) { return env(0, msg, null); }
  static Map<String, Object> done(String msg) { return env(1, msg, null); }

  // ---------------------------------------------------------------- helpers
  static LocalDate today() { return LocalDate.now(); }
  static String td() { return today().toString(); }
  static int wd(LocalDate d) { return d.getDayOfWeek().getValue() - 1; }
  static LocalDate monday() { return today().minusDays(wd(today())); }
  static String hm() { return LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm")); }
  static int minuteOfDay() { LocalTime t = LocalTime.now(); return t.getHour() * 60 + t.getMinute(); }
  static long epoch(LocalDate d, int minutes) { return d.atStartOfDay(ZoneId.systemDefault()).plusMinutes(minutes).toEpochSecond(); }
  static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }
  static String img(Req r, String name) { return r.base + "/img/" + name + ".png"; }
  static String str(Object o) { return o.toString(); }
  static String f(String fmt, Object... a) { return String.format(Locale.ROOT, fmt, a); }
  static int num(String s, int dflt) { try { return Integer.parseInt(s.trim()); } catch (Exception e) { return dflt; } }
  static double dbl(String s) { try { return Double.parseDouble(s.trim()); } catch (Exception e) { return Double.NaN; } }
  static String newId() { return Long.toHexString(RND.nextLong() & Long.MAX_VALUE) + Long.toHexString(System.nanoTime()); }
  static LocalDate date(String s) { try { return LocalDate.parse(s); } catch (Exception e) { return null; } }

  static String md5(String s) throws Exception {
    StringBuilder b = new StringBuilder();
    for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(f("%02x", x));
    return b.toString();
  }

  static boolean signOk(Req r) throws Exception {
    return !r.s("time").isEmpty() && md5(r.s("id") + "|" + r.s("time") + "|" + SIGN_KEY).equals(r.s("sign").toLowerCase());
  }

  /** Consecutive days in the set ending today (or yesterday when today is not in it yet). */
  static int streak(Set<String> days) {
    LocalDate d = today();
    if (!days.contains(d.toString())) d = d.minusDays(1);
    int n = 0;
    while (days.contains(d.toString())) { n++; d = d.minusDays(1); }
    return n;
  }

  static int longest(Collection<String> days) {
    int best = 0, run = 0;
    LocalDate prev = null;
    for (String s : new TreeSet<>(days)) {
      LocalDate d = LocalDate.parse(s);
      run = prev != null && prev.plusDays(1).equals(d) ? run + 1 : 1;
      best = Math.max(best, run);
      prev = d;
    }
    return best;
  }

  static int stepsOn(User u, String d) { return u.steps.getOrDefault(d, 0); }
  static long total(User u) { return u.steps.values().stream().mapToLong(Integer::longValue).sum(); }
  static double km(User u, int steps) { double h = dbl(u.height); return steps * (h >= 80 ? h * 0.415 / 100 : 0.7) / 1000; }
  static double kcal(User u, int steps) { double w = dbl(u.weight); return w >= 25 ? w * km(u, steps) * 1.036 : steps * 0.04; }
  static int seconds(int steps) { return (int) Math.round(steps * 0.6); }    // about 100 steps a minute

  static boolean newUser(User u) { return orders.stream().noneMatch(o -> o.get("uid").equals(u.uid) && !o.get("status").equals(4)); }

  static Map<String, Object> userBean(User u, String token) {
    int st = stepsOn(u, td());
    return m("token", token, "isNewUser", newUser(u) ? "1" : "0", "uid", u.uid, "avatar", u.avatar, "nickname", u.nickname,
      "mobile", u.mobile, "gender", u.gender, "height", u.height, "weight", u.weight, "gold", str(u.gold),
      "signed", u.signs.contains(td()) ? "1" : "0", "stepToday", str(st), "calorieToday", f("%.1f", kcal(u, st)),
      "stepTotal", str(total(u)));
  }

  static Map<String, Object> board(User u, int no, String step, String time) {
    return m("id", u.uid, "no", str(no), "avatar", u.avatar, "nickname", u.nickname, "gender", u.gender, "step", step, "time", time);
  }

  static Map<String, Object> login(User u) {
    String t = newId() + newId();
    tokens.put(t, u.uid);
    return ok(userBean(u, t));
  }

  static User createUser(Req r) {
    User u = new User();
    u.uid = str(++seq);
    u.nickname = "步友" + u.uid;
    u.avatar = img(r, "avatar");
    users.put(u.uid, u);
    return u;
  }

  static String store(Req r, byte[] b, String type) {
    String ext = b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' ? "png" : b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8 ? "jpg"
      : b.length > 3 && b[0] == 'G' && b[1] == 'I' ? "gif" : b.length > 11 && b[8] == 'W' && b[9] == 'E' ? "webp" : "bin";
    String name = newId() + "." + ext;
    files.put(name, new Object[]{type != null ? type : ext.equals("bin") ? "application/octet-stream" : "image/" + (ext.equals("jpg") ? "jpeg" : ext), b});
    return r.base + "/uploads/" + name;
  }

  // ---------------------------------------------------------------- generated assets (images, audio) and uploads
  static void asset(HttpExchange ex, String path) throws Exception {
    String name = path.substring(path.lastIndexOf('/') + 1);
    if (path.contains("/uploads/")) {
      Object[] fl;
      synchronized (LOCK) { fl = files.get(name); }
      if (fl == null) send(ex, 404, "text/plain", "not found");
      else send(ex, 200, (String) fl[0], fl[1]);
    } else if (path.contains("/img/")) {
      BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
      Graphics2D g = img.createGraphics();
      g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.95f));
      g.fillRect(0, 0, 96, 96);
      g.setColor(Color.WHITE);
      g.fillOval(24, 24, 48, 48);
      g.dispose();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      javax.imageio.ImageIO.write(img, "png", out);
      send(ex, 200, "image/png", out.toByteArray());
    } else {   // 3 s of 8 kHz 8-bit mono sound: filtered noise plus a soft tone, one per track
      int n = 24000, id = Math.max(1, num(name.replaceAll("\\D", ""), 1));
      byte[] w = new byte[44 + n];
      java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(w).order(java.nio.ByteOrder.LITTLE_ENDIAN);
      b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
        .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
      Random rnd = new Random(id);
      double v = 0;
      for (int i = 0; i < n; i++) {
        v = v * (0.5 + id * 0.09) + (rnd.nextDouble() - 0.5) * 0.5;
        b.put((byte) (128 + 40 * Math.max(-1, Math.min(1, v)) + 20 * Math.sin(i * (0.02 + id * 0.01))));
      }
      send(ex, 200, "audio/wav", w);
    }
  }

  // ---------------------------------------------------------------- pops, badges, check-ins
  /** One coin bubble per full 1000 steps walked today, at most 20 a day. */
  static List<Map<String, Object>> pops(User u) {
    String d = td();
    int want = Math.min(stepsOn(u, d) / 1000, 20);
    for (int made = u.popsMade.getOrDefault(d, 0); made < want; made++) {
      int amount = 10 + RND.nextInt(41);
      u.pops.add(m("uuid", "pop" + newId(), "amount", amount, "date", d, "claimed", false));
      u.popsMade.put(d, made + 1);
    }
    return u.pops.stream().filter(p -> p.get("date").equals(d) && !(Boolean) p.get("claimed")).limit(8)
      .map(p -> m("uuid", p.get("uuid"), "amount", p.get("amount").toString(), "title", p.get("amount").toString()))
      .collect(Collectors.toList());
  }

  static int badgeValue(User u, int type) {
    switch (type) {
      case 1: return u.steps.values().stream().mapToInt(Integer::intValue).max().orElse(0);
      case 2: return (int) Math.min(Integer.MAX_VALUE, total(u));
      case 3: return longest(u.steps.entrySet().stream().filter(e -> e.getValue() >= STEP_TARGET).map(Map.Entry::getKey).collect(Collectors.toList()));
      default: return longest(u.signs);
    }
  }

  static Map<String, Object> badge(Req r, User u, Object[] b) {
    int v = badgeValue(u, (Integer) b[1]), goal = (Integer) b[3];
    String id = (String) b[0], status = u.badges.contains(id) ? "2" : v >= goal ? "1" : "0";
    return m("id", id, "title", b[2], "type", b[1], "icon", img(r, "badge_" + id + "_off"), "icon_active", img(r, "badge_" + id),
      "status", status, "process", (int) Math.min(100, v * 100L / goal), "process_txt", Math.min(v, goal) + "/" + goal);
  }

  static List<Map<String, Object>> badges(Req r, User u) {
    List<Map<String, Object>> l = new ArrayList<>();
    for (Object[] b : BADGES) l.add(badge(r, u, b));
    return l;
  }

  static Map<String, Object> signDay(Req r, User u, LocalDate d) {
    int i = wd(d);
    String ds = d.toString(), status = u.signs.contains(ds) ? "2" : !d.isAfter(today()) ? "1" : "0";
    return m("weekday", str(i + 1), "uuid", "sign:" + ds, "status", status, "title", SIGN_GOLD[i] + "金币", "type", "1",
      "icon", img(r, "sign_gold"), "cover", img(r, "sign_cover"));
  }

  /** Check-in window in minutes of the day: getup 05:00-09:00, sleep 20:00-23:59 (-Dwalk.getup / -Dwalk.sleep=HH:mm-HH:mm). */
  static int[] window(int kind) {
    String[] v = System.getProperty(kind == 0 ? "walk.getup" : "walk.sleep", kind == 0 ? "05:00-09:00" : "20:00-23:59").split("[-:]");
    return new int[]{num(v[0], 0) * 60 + num(v[1], 0), num(v[2], 0) * 60 + num(v[3], 0)};
  }

  static String canCheck(User u, int kind) {
    if (u.checks.computeIfAbsent(kind == 0 ? "getup" : "sleep", k -> new HashMap<>()).containsKey(td())) return "4";
    int t = minuteOfDay();
    return t < window(kind)[0] ? "2" : t > window(kind)[1] ? "3" : "1";
  }

  static Object checkLog(Req r, int kind) {
    User u = r.u;
    String name = kind == 0 ? "getup" : "sleep", can = canCheck(u, kind);
    Map<String, String> done = u.checks.get(name);
    List<Object> list = new ArrayList<>();
    for (int i = 0; i < 7; i++) {
      LocalDate d = monday().plusDays(i);
      String ds = d.toString(), st = done.containsKey(ds) ? "2" : d.equals(today()) && can.equals("1") ? "1" : "0";
      list.add(m("weekday", str(i + 1), "uuid", name + ":" + ds, "status", st, "title", WD[i], "type", "1"));
    }
    List<User> who = users.values().stream().filter(x -> x.checks.getOrDefault(name, Map.of()).containsKey(td()))
      .sorted(Comparator.comparing(x -> x.checks.get(name).get(td()))).limit(20).collect(Collectors.toList());
    List<Object> top = new ArrayList<>();
    for (User x : who) top.add(board(x, top.size() + 1, null, x.checks.get(name).get(td())));
    return ok(m("signCount", str(done.size()), "continCount", str(streak(done.keySet())),
      "weekday", str(wd(today()) + 1), "weekdayTitle", WD[wd(today())],
      "startTime", f("%02d:%02d", window(kind)[0] / 60, window(kind)[0] % 60), "endTime", f("%02d:%02d", window(kind)[1] / 60, window(kind)[1] % 60),
      "canSign", can, "list", list, "top", top.isEmpty() ? null : top));
  }

  static Object check(Req r, int kind) {
    String name = kind == 0 ? "getup" : "sleep";
    if (!r.s("uuid").equals(name + ":" + td())) return fail("打卡信息无效");
    String can = canCheck(r.u, kind);
    if (!can.equals("1")) return fail(can.equals("4") ? "今天已经打过卡了" : can.equals("2") ? "还没到打卡时间" : "已过打卡时间");
    r.u.checks.get(name).put(td(), hm());
    r.u.gold += CHECK_GOLD;
    return ok(m("gold", str(CHECK_GOLD), "balanceType", "1"));
  }

  // ---------------------------------------------------------------- goods and orders
  static Object[] goods(String id) { for (Object[] g : GOODS) if (g[0].equals(id)) return g; return null; }

  static Map<String, Object> goodsItem(Req r, Object[] g) {
    return m("id", g[0], "goods_name", g[1], "description", g[2], "tag", g[3], "type", g[4], "price", g[5], "sc_price", g[6],
      "image", img(r, "goods_" + g[0]), "gold", g[7].toString(), "jewel", "0", "free_stock", stock.get((String) g[0]),
      "stock", g[8], "status", 1, "limit_signdays", g[9], "stock_perday", g[10], "limit_buynum", g[11], "only_newuser", g[12]);
  }

  static final Map<Integer, String> STATUS = Map.of(0, "待支付", 1, "等待发货", 2, "已发货", -1, "支付失败", 3, "待支付现金",
    4, "已关闭", 30, "待审核", -2, "审核失败");

  static Map<String, Object> order(Map<String, Object> o) {
    Map<String, Object> v = new LinkedHashMap<>(o);
    v.remove("uid");
    v.put("statusText", STATUS.get((Integer) o.get("status")));
    return v;
  }

  /** Unpaid orders close after 30 minutes; their gold and stock come back. */
  static void expire() {
    long limit = System.currentTimeMillis() / 1000 - 30 * 60L;
    for (Map<String, Object> o : orders)
      if (o.get("status").equals(3) && (Long) o.get("createTime") < limit) close(o);
  }

  static void close(Map<String, Object> o) {
    o.put("status", 4);
    User u = users.get((String) o.get("uid"));
    if (u != null) u.gold += Long.parseLong((String) o.get("goodsGold"));
    stock.merge((String) o.get("goodsId"), 1, Integer::sum);
  }

  static Map<String, Object> myOrder(Req r) {
    expire();
    return orders.stream().filter(o -> o.get("uid").equals(r.u.uid) && o.get("orderSn").equals(r.s("order_sn"))).findFirst().orElse(null);
  }

  static Map<String, Object> payInfo(Map<String, Object> o) {
    String sn = (String) o.get("orderSn"), exp = LocalDateTime.ofInstant(Instant.ofEpochSecond((Long) o.get("createTime") + 30 * 60L),
      ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    return m("payment", o.get("payment"), "order_sn", sn, "time_expire", exp, "paybody", o.get("status").equals(3)
      ? "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + sn + "&total_amount=" + o.get("goodsPrice") + "&subject=" + o.get("goodsName") : null);
  }

  static List<Map<String, Object>> conditions(User u, Object[] g) {
    List<Map<String, Object>> c = new ArrayList<>();
    if ((Integer) g[12] == 1) c.add(m("title", "仅限新用户", "isMeet", newUser(u) ? "yes" : "no"));
    if ((Integer) g[9] > 0) c.add(m("title", "连续签到" + g[9] + "天", "isMeet", streak(u.signs) >= (Integer) g[9] ? "yes" : "no", "goal", g[9].toString()));
    c.add(m("title", "金币" + g[7], "isMeet", u.gold >= (Integer) g[7] ? "yes" : "no", "goal", g[7].toString()));
    if ((Integer) g[11] > 0) c.add(m("title", "每人限兑" + g[11] + "次", "isMeet", bought(u, g, false) < (Integer) g[11] ? "yes" : "no", "goal", g[11].toString()));
    if (stock.get((String) g[0]) <= 0 || (Integer) g[10] > 0 && bought(null, g, true) >= (Integer) g[10])
      c.add(m("title", "库存", "isMeet", "no"));
    return c;
  }

  static long bought(User u, Object[] g, boolean todayOnly) {
    return orders.stream().filter(o -> o.get("goodsId").equals(g[0]) && !o.get("status").equals(4) && (u == null || o.get("uid").equals(u.uid))
      && (!todayOnly || ((String) o.get("day")).equals(td()))).count();
  }

  // ---------------------------------------------------------------- routes
  static {
    // ----- users
    ROUTES.put("user/sendsms", r -> {
      String mobile = r.s("mobile");
      if (!mobile.matches("1\\d{10}")) return fail("请输入正确的手机号");
      String code = f("%06d", RND.nextInt(1_000_000));
      sms.put(mobile, new String[]{code, str(System.currentTimeMillis() + 10 * 60_000L)});
      System.out.println("[SMS] to " + mobile + ": your code is " + code);
      return done("验证码已发送");
    });
    ROUTES.put("user/smslogin", r -> {
      String mobile = r.s("mobile"), code = r.s("code");
      String[] c = sms.get(mobile);
      if (mobile.isEmpty() || code.isEmpty()) return fail("请输入手机号和验证码");
      if (c == null || Long.parseLong(c[1]) < System.currentTimeMillis()) return fail("验证码无效或已过期，请重新获取");
      if (!c[0].equals(code)) return fail("验证码错误");
      sms.remove(mobile);
      User u = users.values().stream().filter(x -> x.mobile.equals(mobile)).findFirst().orElse(null);
      if (u == null) { u = createUser(r); u.mobile = mobile; u.nickname = "步友" + mobile.substring(7); }
      return login(u);
    });
    ROUTES.put("user/wxlogin", r -> {
      String code = r.s("code");
      if (code.isEmpty()) return fail("微信授权失败");
      User u = users.values().stream().filter(x -> x.wx.equals(code)).findFirst().orElse(null);
      if (u == null) { u = createUser(r); u.wx = code; u.nickname = "微信用户" + u.uid; }
      return login(u);
    });
    ROUTES.put("user/userinfo", r -> ok(userBean(r.u, r.token)));
    ROUTES.put("user/modifyuser", r -> {
      User u = r.u;
      Map<String, String> p = r.p;
      if (!p.containsKey("avatar") && !p.containsKey("nickname") && !p.containsKey("gender")) return fail("没有要修改的内容");
      if (p.containsKey("avatar") && r.s("avatar").isEmpty()) return fail("头像不能为空");
      if (p.containsKey("nickname") && (r.s("nickname").isEmpty() || r.s("nickname").length() > 20)) return fail("昵称需为1-20个字");
      if (p.containsKey("gender") && !r.s("gender").matches("[012]")) return fail("性别无效");
      if (p.containsKey("height") && !(dbl(r.s("height")) >= 80 && dbl(r.s("height")) <= 240)) return fail("身高需在80-240厘米");
      if (p.containsKey("weight") && !(dbl(r.s("weight")) >= 25 && dbl(r.s("weight")) <= 200)) return fail("体重需在25-200公斤");
      if (p.containsKey("avatar")) u.avatar = r.s("avatar");
      if (p.containsKey("nickname")) u.nickname = r.s("nickname");
      if (p.containsKey("gender")) u.gender = r.s("gender");
      if (p.containsKey("height")) u.height = r.s("height");
      if (p.containsKey("weight")) u.weight = r.s("weight");
      return done("修改成功");
    });
    ROUTES.put("common/upload", r -> r.file == null || r.file.length == 0 ? fail("请选择文件") : ok(m("url", store(r, r.file, r.fileType))));
    ROUTES.put("user/upload", r -> {
      byte[] b;
      try { b = Base64.getMimeDecoder().decode(r.s("image").replace(' ', '+')); } catch (IllegalArgumentException e) { b = new byte[0]; }
      return b.length == 0 ? fail("图片无效") : ok(m("url", store(r, b, null)));
    });
    ROUTES.put("user/feed", r -> {
      int type = num(r.s("type"), 0);
      if (type < 1 || type > 4) return fail("请选择反馈类型");
      if (r.s("content").isEmpty()) return fail("请填写反馈内容");
      r.u.feedback.add(m("type", type, "content", r.s("content"), "contact", r.s("contact"), "images", r.s("images"), "time", now()));
      System.out.println("[FEEDBACK] uid=" + r.u.uid + " " + r.p);
      return done("感谢您的反馈");
    });
    ROUTES.put("user/remove", r -> {
      users.remove(r.u.uid);
      tokens.values().removeIf(r.u.uid::equals);
      return done("账号已注销");
    });
    ROUTES.put("user/alipayinfo", r -> ok(m("token", r.token, "alipay", r.u.alipay, "realName", r.u.realName)));
    ROUTES.put("user/modifyalipay", r -> {
      if (r.s("alipay").isEmpty() || r.s("realName").isEmpty()) return fail("请填写支付宝账号和真实姓名");
      r.u.alipay = r.s("alipay");
      r.u.realName = r.s("realName");
      return done("绑定成功");
    });
    ROUTES.put("index/rpttime", r -> ok(m("token", r.token == null ? "" : r.token, "nextLimitRpt", "0", "nextVideoRpt", "0")));

    // ----- steps and home
    ROUTES.put("index/step", r -> {
      int step = num(r.s("step"), -1);
      if (step < 0 || step > 20000) return fail("步数无效");
      User u = r.u;
      String d = td();
      int stepsToday = Math.min(stepsOn(u, d) + step, 100000);
      u.steps.put(d, stepsToday);
      u.stepAt.put(d, hm());
      List<User> all = users.values().stream().filter(x -> stepsOn(x, d) > 0).sorted((a, b) -> stepsOn(b, d) - stepsOn(a, d)).limit(3).collect(Collectors.toList());
      List<Object> top = new ArrayList<>();
      for (User x : all) top.add(board(x, top.size() + 1, str(stepsOn(x, d)), x.stepAt.get(d)));
      return ok(m("pops", pops(u), "stepToday", str(stepsToday), "calorieToday", f("%.1f", kcal(u, stepsToday)), "mileageToday", f("%.2f", km(u, stepsToday)),
        "durationToday", str(seconds(stepsToday)), "top", top));
    });
    ROUTES.put("index/home", r -> {
      User u = r.u;
      int st = stepsOn(u, td());
      boolean canBadge = badges(r, u).stream().anyMatch(b -> b.get("status").equals("1"));
      return ok(m("token", r.token, "gold", str(u.gold), "signed", u.signs.contains(td()) ? "1" : "0", "dobadge", canBadge ? "1" : "0",
        "signToday", signDay(r, u, today()), "pops", pops(u), "stepToday", str(st), "calorieToday", f("%.1f", kcal(u, st)),
        "mileageToday", f("%.2f", km(u, st)), "durationToday", str(seconds(st)),
        "transNote", "每走1000步生成一个金币气泡，点击领取；每天最多20个。金币可在兑换商城兑换红包和实物。"));
    });
    ROUTES.put("index/pop", r -> {
      Map<String, Object> p = r.u.pops.stream().filter(x -> x.get("uuid").equals(r.s("uuid"))).findFirst().orElse(null);
      if (p == null) return fail("金币气泡不存在");
      if ((Boolean) p.get("claimed")) return fail("该金币已领取");
      p.put("claimed", true);
      r.u.gold += (Integer) p.get("amount");
      return ok(m("token", r.token, "gold", p.get("amount").toString(), "goldTotal", str(r.u.gold)));
    });
    ROUTES.put("index/steplog", r -> {
      User u = r.u;
      int page = Math.max(1, num(r.s("p"), 1)), st = stepsOn(u, td()), sec = seconds(st);
      List<Object> log = new ArrayList<>();
      for (int i = (page - 1) * 7; i < page * 7; i++) {
        LocalDate d = today().minusDays(i);
        if (u.steps.containsKey(d.toString()))
          log.add(m("date", d.format(DateTimeFormatter.ofPattern("MM/dd")), "step", str(stepsOn(u, d.toString()))));
      }
      return ok(m("token", r.token, "stepToday", str(st), "stepTarget", str(STEP_TARGET),
        "stepRate", str(Math.min(100, st * 100 / STEP_TARGET)), "calorieToday", f("%.1f", kcal(u, st)), "mileage", f("%.2f", km(u, st)),
        "durationHour", str(sec / 3600), "durationMinute", str(sec % 3600 / 60), "log", log));
    });
    ROUTES.put("index/top", r -> {
      boolean total = r.s("type").equals("2");
      String d = td();
      int page = Math.max(1, num(r.s("p"), 1)), size = 20;
      List<User> all = new ArrayList<>(users.values());
      Map<User, Long> val = new HashMap<>();
      for (User x : all) val.put(x, total ? total(x) : stepsOn(x, d));
      all.sort((a, b) -> Long.compare(val.get(b), val.get(a)));
      List<Object> list = new ArrayList<>();
      for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++)
        list.add(board(all.get(i), i + 1, str(val.get(all.get(i))), all.get(i).stepAt.getOrDefault(d, "")));
      return ok(m("token", r.token, "list", list, "p", str(page), "size", str(size),
        "totalPage", str(Math.max(1, (all.size() + size - 1) / size)),
        "self", board(r.u, all.indexOf(r.u) + 1, str(val.get(r.u)), r.u.stepAt.getOrDefault(d, ""))));
    });

    // ----- check-ins
    ROUTES.put("index/signlog", r -> {
      List<Object> list = new ArrayList<>();
      for (int i = 0; i < 7; i++) list.add(signDay(r, r.u, monday().plusDays(i)));
      return ok(m("token", r.token, "signCount", str(r.u.signs.size()), "continCount", str(streak(r.u.signs)),
        "weekday", str(wd(today()) + 1), "weekdayTitle", WD[wd(today())], "list", list));
    });
    ROUTES.put("index/sign", r -> {
      String uuid = r.s("uuid");
      LocalDate d = uuid.startsWith("sign:") ? date(uuid.substring(5)) : null;
      if (d == null || d.isBefore(monday()) || d.isAfter(today())) return fail("只能签到或补签本周的日期");
      if (r.u.signs.contains(d.toString())) return fail("这一天已经签到过了");
      r.u.signs.add(d.toString());
      int gold = SIGN_GOLD[wd(d)];
      r.u.gold += gold;
      return ok(m("gold", str(gold), "balanceType", "1"));
    });
    ROUTES.put("index/drinklog", r -> {
      List<Object> list = new ArrayList<>();
      int t = minuteOfDay();
      for (int i = 0; i < 8; i++) {
        int start = (7 + 2 * i) * 60, end = start + 120;
        boolean done = r.u.drinks.contains(td() + ":" + i);
        list.add(m("timeRange", f("%02d:00-%02d:00", start / 60, end / 60), "uuid", "drink:" + td() + ":" + i,
          "status", done ? "2" : t >= start ? "1" : "0", "current", t >= start && t < end ? "1" : "0",
          "title", "第" + (i + 1) + "杯水", "intro", "每天八杯水，" + f("%02d:00", start / 60) + "后喝一杯温水，打卡得" + DRINK_GOLD + "金币。",
          "startTs", str(epoch(today(), start)), "endTs", str(epoch(today(), end)), "type", "1",
          "numberOfCups", "第" + (i + 1) + "杯"));
      }
      return ok(m("list", list));
    });
    ROUTES.put("index/drink", r -> {
      String[] p = r.s("uuid").split(":");
      int i = p.length == 3 && p[0].equals("drink") && p[1].equals(td()) ? num(p[2], -1) : -1;
      if (i < 0 || i > 7) return fail("打卡信息无效");
      if (minuteOfDay() < (7 + 2 * i) * 60) return fail("还没到这杯水的时间");
      if (!r.u.drinks.add(td() + ":" + i)) return fail("这杯水已经打过卡了");
      r.u.gold += DRINK_GOLD;
      return ok(m("gold", str(DRINK_GOLD), "balanceType", "1"));
    });
    ROUTES.put("index/getuplog", r -> checkLog(r, 0));
    ROUTES.put("index/sleeplog", r -> checkLog(r, 1));
    ROUTES.put("index/getup", r -> check(r, 0));
    ROUTES.put("index/sleep", r -> check(r, 1));
    ROUTES.put("index/badge", r -> {
      List<Map<String, Object>> all = badges(r, r.u);
      Map<String, Object> d = m("total", all.size(), "my_total", (int) all.stream().filter(b -> b.get("status").equals("2")).count());
      List<Map<String, Object>> can = all.stream().filter(b -> b.get("status").equals("1")).collect(Collectors.toList());
      d.put("cando", m("num", can.size(), "total", can.size(), "list", can));
      for (int t = 1; t <= 4; t++) {
        final int type = t;
        List<Map<String, Object>> l = all.stream().filter(b -> b.get("type").equals(type)).collect(Collectors.toList());
        d.put("part" + t, m("num", (int) l.stream().filter(b -> !b.get("status").equals("0")).count(), "total", l.size(), "list", l));
      }
      return ok(d);
    });
    ROUTES.put("index/pickbadge", r -> {
      if (!signOk(r)) return fail("签名校验失败");
      Object[] b = Arrays.stream(BADGES).filter(x -> x[0].equals(r.s("id"))).findFirst().orElse(null);
      if (b == null) return fail("徽章不存在");
      Object st = badge(r, r.u, b).get("status");
      if (st.equals("2")) return fail("该徽章已领取");
      if (st.equals("0")) return fail("还未获得该徽章");
      r.u.badges.add((String) b[0]);
      r.u.gold += BADGE_GOLD;
      return ok(m("gold", str(BADGE_GOLD), "balanceType", "1"));
    });

    // ----- health
    ROUTES.put("index/calbmi", r -> {
      double h = dbl(r.s("height")), w = dbl(r.s("weight"));
      if (!(h >= 80 && h <= 240 && w >= 25 && w <= 200)) return fail("请输入正确的身高体重");
      double bmi = Math.round(w / (h / 100) / (h / 100) * 10) / 10.0;
      return ok(m("height", h, "weight", w, "gender", r.s("gender").matches("[012]") ? r.s("gender") : "0", "bmi", bmi));
    });
    ROUTES.put("index/bmi", r -> {
      double h = dbl(r.s("height"));
      if (!(h >= 80 && h <= 240)) return fail("请输入正确的身高");
      double h2 = (h / 100) * (h / 100), std = r.s("gender").equals("1") ? (h - 80) * 0.7 : r.s("gender").equals("2") ? (h - 70) * 0.6 : 22 * h2;
      String[] k = {"underweight", "thinStart", "thinEnd", "healthStart", "healthEnd", "heavyStart", "heavyEnd", "fatStart"};
      double[] bmi = {17, 17, 18.5, 18.5, 24, 24, 28, 28};
      Map<String, Object> d = m("token", r.token, "weight", f("%.1f", std));
      for (int i = 0; i < k.length; i++) d.put(k[i], f("%.1f", bmi[i] * h2));
      return ok(d);
    });
    ROUTES.put("index/addsleep", r -> {
      long[] s = new long[2];
      String[] in = {r.s("start"), r.s("end")};
      for (int i = 0; i < 2; i++) {
        String v = in[i].matches("\\d{1,2}/\\d{1,2} .*") ? today().getYear() + "/" + in[i] : in[i];
        try {
          s[i] = LocalDateTime.parse(v.replace('/', '-'), DateTimeFormatter.ofPattern("yyyy-M-d H:mm")).atZone(ZoneId.systemDefault()).toEpochSecond();
        } catch (Exception e) { return fail("时间格式不正确"); }
      }
      if (s[1] <= s[0] || s[1] - s[0] > 24 * 3600) return fail("结束时间需晚于开始时间，且不超过24小时");
      if (s[1] > Instant.now().getEpochSecond() + 60) return fail("不能记录未来的睡眠");
      for (long[] x : r.u.sleeps) if (s[0] < x[1] && x[0] < s[1]) return fail("与已有的睡眠记录时间重叠");
      r.u.sleeps.add(s);
      return done("已记录");
    });
    ROUTES.put("index/sleeplist", r -> {
      TreeMap<String, Integer> byDay = new TreeMap<>();
      for (long[] x : r.u.sleeps)
        byDay.merge(Instant.ofEpochSecond(x[0]).atZone(ZoneId.systemDefault()).toLocalDate().toString(), (int) (x[1] - x[0]), Integer::sum);
      List<Object> list = new ArrayList<>();
      byDay.tailMap(today().minusDays(30).toString()).forEach((d, v) -> list.add(m("date", d, "duration", v)));
      return ok(m("duration", byDay.getOrDefault(today().minusDays(1).toString(), 0), "list", list));
    });
    ROUTES.put("index/audiolist", r -> {
      List<Object> list = new ArrayList<>();
      for (int i = 0; i < AUDIO.length; i++) list.add(m("id", str(i + 1), "name", AUDIO[i], "url", r.base + "/audio/" + (i + 1) + ".wav"));
      return ok(m("list", list));
    });

    // ----- habits
    ROUTES.put("index/habits", r -> {
      List<Object> l = new ArrayList<>();
      for (String[] h : HABITS) l.add(m("id", h[0], "title", h[1], "icon", img(r, "habit_" + h[0]), "joined", r.u.habits.containsKey(h[0]) ? 1 : 0));
      return ok(m("habits", l));
    });
    ROUTES.put("index/myhabits", r -> {
      LocalDate d = date(r.s("date"));
      if (d == null) d = today();
      List<Object> l = new ArrayList<>();
      for (Map.Entry<String, LocalDate> e : r.u.habits.entrySet()) {
        String id = e.getKey();
        Set<String> days = r.u.habitSigns.stream().filter(x -> x.startsWith(id + "#")).map(x -> x.substring(id.length() + 1)).collect(Collectors.toSet());
        int run = 0;
        for (LocalDate x = days.contains(d.toString()) ? d : d.minusDays(1); days.contains(x.toString()); x = x.minusDays(1)) run++;
        l.add(m("id", id, "title", HABITS[num(id, 1) - 1][1], "icon", img(r, "habit_" + id), "success_days", str(run),
          "startdays", str(Math.max(1, e.getValue().until(d).getDays() + 1)), "total_days", str(days.size()),
          "hasdone", days.contains(d.toString()) ? 1 : 0));
      }
      return ok(m("habits", l));
    });
    ROUTES.put("index/joinhabit", r -> {
      int i = num(r.s("id"), 0);
      if (i < 1 || i > HABITS.length) return fail("习惯不存在");
      if (r.u.habits.putIfAbsent(r.s("id"), today()) != null) return fail("已经加入这个习惯了");
      return done("已加入");
    });
    ROUTES.put("index/removehabit", r -> r.u.habits.remove(r.s("id")) == null ? fail("还没有加入这个习惯") : done("已移除"));
    ROUTES.put("index/signhabit", r -> {
      if (!signOk(r)) return fail("签名校验失败");
      LocalDate d = date(r.s("date"));
      if (!r.u.habits.containsKey(r.s("id"))) return fail("还没有加入这个习惯");
      if (d == null || d.isAfter(today().plusDays(1)) || d.isBefore(r.u.habits.get(r.s("id")))) return fail("日期无效");
      if (!r.u.habitSigns.add(r.s("id") + "#" + d)) return fail("这一天已经打过卡了");
      r.u.gold += HABIT_GOLD;
      return ok(m("gold", str(HABIT_GOLD), "balanceType", "1"));
    });

    // ----- sports
    ROUTES.put("index/uprun", r -> {
      double dur = dbl(r.s("duration")), km = dbl(r.s("mileage")), cal = dbl(r.s("calorie"));
      if (!(dur > 0) || !(km >= 0) || !(cal >= 0)) return fail("运动数据无效");
      r.u.runs.add(m("id", str(r.u.runs.size() + 1), "speed", r.s("speed"), "duration", (long) dur, "calorie", r.s("calorie"),
        "mileage", r.s("mileage"), "time", now()));
      return done("运动记录已保存");
    });
    ROUTES.put("index/sportlogs", r -> {   // the app reads this as HabitAddBean {habits:[{id,title,icon,joined}]}
      List<Object> l = new ArrayList<>();
      for (Map<String, Object> x : r.u.runs)
        l.add(m("id", x.get("id"), "title", x.get("time") + " " + x.get("mileage") + "公里 " + x.get("duration") + "秒 配速" + x.get("speed"),
          "icon", img(r, "sport"), "joined", 1));
      return ok(m("habits", l));
    });

    // ----- goods, addresses, orders
    ROUTES.put("index/goodslist", r -> {
      int page = Math.max(1, num(r.s("page"), 1)), size = 10;
      List<Object> l = new ArrayList<>();
      for (int i = (page - 1) * size; i < Math.min(GOODS.length, page * size); i++) l.add(goodsItem(r, GOODS[i]));
      return ok(m("p", str(page), "page_total", str((GOODS.length + size - 1) / size), "list", l));
    });
    ROUTES.put("index/exlists", r -> {
      int n = Math.max(1, Math.min(100, num(r.s("number"), 50)));
      List<Object> l = new ArrayList<>();
      for (int i = orders.size() - 1; i >= 0 && l.size() < n; i--) {
        Map<String, Object> o = orders.get(i);
        if (!o.get("status").equals(4))
          l.add(m("avatar", o.get("avatar"), "nickname", o.get("nickname"), "title", o.get("nickname") + " 兑换了 " + o.get("goodsName"), "time", o.get("day")));
      }
      return ok(m("list", l));
    });
    ROUTES.put("index/comfirm", r -> {
      Object[] g = goods(r.s("goods_id"));
      if (g == null) return fail("商品不存在");
      User u = r.u;
      return ok(m("goodsinfo", goodsItem(r, g), "addresslist", u.addresses,
        "user", m("user_id", u.uid, "alipay", u.alipay, "real_name", u.realName, "newUser", newUser(u) ? 1 : 0, "gold", str(u.gold),
          "continCount", streak(u.signs)),
        "note", g[4].equals("2") ? "红包将在审核后发放到绑定的支付宝账号" : "实物商品下单后请尽快支付，30分钟内未支付的订单将自动关闭",
        "condition", conditions(u, g)));
    });
    ROUTES.put("index/deliverlist", r -> {
      int page = Math.max(1, num(r.s("page"), 1)), size = 10;
      List<Map<String, Object>> all = new ArrayList<>(r.u.addresses);
      all.sort(Comparator.comparing((Map<String, Object> a) -> !a.get("is_default").equals("1")).thenComparing(a -> -num((String) a.get("id"), 0)));
      return ok(m("page", str(page), "page_total", str(Math.max(1, (all.size() + size - 1) / size)),
        "list", all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size))));
    });
    ROUTES.put("index/deliverdetail", r -> r.u.addresses.stream().filter(a -> a.get("id").equals(r.s("id"))).findFirst()
      .<Object>map(a -> ok(m("info", a))).orElse(fail("地址不存在")));
    ROUTES.put("index/deliveradd", r -> {
      for (String k : new String[]{"linkman", "tel", "province", "city", "area", "address"}) if (r.s(k).isEmpty()) return fail("请填写完整的收货信息");
      if (!r.s("tel").matches("[\\d\\-+ ]{5,20}")) return fail("请输入正确的手机号");
      Map<String, Object> a;
      if (!r.s("id").isEmpty()) {
        a = r.u.addresses.stream().filter(x -> x.get("id").equals(r.s("id"))).findFirst().orElse(null);
        if (a == null) return fail("地址不存在");
      } else {
        a = m("id", str(++r.u.addrSeq), "createtime", now());
        r.u.addresses.add(a);
      }
      for (String k : new String[]{"linkman", "tel", "province", "city", "area", "address"}) a.put(k, r.s(k));
      a.put("updatetime", now());
      boolean def = r.s("is_default").equals("1") || r.u.addresses.size() == 1;
      if (def) r.u.addresses.forEach(x -> x.put("is_default", "0"));
      a.put("is_default", def ? "1" : a.getOrDefault("is_default", "0"));
      return done("保存成功");
    });
    ROUTES.put("index/deliverdel", r -> {
      Map<String, Object> a = r.u.addresses.stream().filter(x -> x.get("id").equals(r.s("id"))).findFirst().orElse(null);
      if (a == null) return fail("地址不存在");
      r.u.addresses.remove(a);
      if (a.get("is_default").equals("1") && !r.u.addresses.isEmpty()) r.u.addresses.get(0).put("is_default", "1");
      return done("删除成功");
    });
    ROUTES.put("index/ordersubmit", r -> {
      expire();
      User u = r.u;
      Object[] g = goods(r.s("goods_id"));
      if (g == null) return fail("商品不存在");
      for (Map<String, Object> c : conditions(u, g)) if (c.get("isMeet").equals("no")) return fail("不满足兑换条件：" + c.get("title"));
      boolean red = g[4].equals("2");
      double price = dbl((String) g[5]);
      if (red && u.alipay.isEmpty()) return fail("请先绑定支付宝账号");
      if (!red) for (String k : new String[]{"linkman", "tel", "province", "city", "area", "address"}) if (r.s(k).isEmpty()) return fail("请选择收货地址");
      if (!red && price > 0 && !r.s("payment").matches("alipay|wx")) return fail("请选择支付方式");
      u.gold -= (Integer) g[7];
      stock.merge((String) g[0], -1, Integer::sum);
      Map<String, Object> o = m("orderSn", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + f("%04d", RND.nextInt(10000)),
        "uid", u.uid, "status", red ? 30 : price > 0 ? 3 : 1, "type", g[4], "goodsId", g[0], "goodsName", g[1], "goodsImage", img(r, "goods_" + g[0]),
        "goodsGold", g[7].toString(), "goodsJewel", "0", "goodsPrice", g[5], "money", price > 0 ? g[5] : null, "quantity", 1,
        "linkman", red ? u.realName : r.s("linkman"), "tel", red ? u.alipay : r.s("tel"), "province", r.s("province"), "city", r.s("city"),
        "area", r.s("area"), "address", r.s("address"), "payment", red ? "" : r.s("payment"), "createTime", System.currentTimeMillis() / 1000,
        "day", td(), "nickname", u.nickname, "avatar", u.avatar);
      orders.add(o);
      return ok(payInfo(o));
    });
    ROUTES.put("index/orderlist", r -> {
      expire();
      int page = Math.max(1, num(r.s("page"), 1)), size = 10;
      List<Object> mine = new ArrayList<>();
      for (int i = orders.size() - 1; i >= 0; i--) if (orders.get(i).get("uid").equals(r.u.uid)) mine.add(order(orders.get(i)));
      return ok(m("list", mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size)),
        "page_total", str(Math.max(1, (mine.size() + size - 1) / size))));
    });
    ROUTES.put("index/orderdetail", r -> {
      Map<String, Object> o = myOrder(r);
      return o == null ? fail("订单不存在") : ok(m("info", order(o)));
    });
    ROUTES.put("index/orderpay", r -> {
      Map<String, Object> o = myOrder(r);
      if (o == null) return fail("订单不存在");
      if (!o.get("status").equals(3)) return fail("该订单" + STATUS.get((Integer) o.get("status")) + "，无需支付");
      return ok(payInfo(o));
    });
    ROUTES.put("index/ordercancle", r -> {
      Map<String, Object> o = myOrder(r);
      if (o == null) return fail("订单不存在");
      if (!o.get("status").equals(3)) return fail("只有待支付的订单可以取消");
      close(o);
      return done("订单已取消，金币已退回");
    });
  }
}
