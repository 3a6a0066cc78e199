/* Part of the API server stand-in: the in-memory state (seeded from data.json) and one handler
 * per endpoint the app calls. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Api {
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList("login", "sms-login", "captchaImage",
            "valid-sendSms", "new-sendSmsCode", "sendSmsCode", "forget", "new-register", "system/dept/list",
            "system/dict/data/type/user_type"));
    private static final long CODE_TTL = 5 * 60 * 1000L;

    private final JsonObject d;
    private final Random rnd = new Random();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String[]> captchas = new HashMap<>();
    private final Map<String, String[]> sms = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private final Map<String, int[]> signs = new HashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final Map<String, StubServer.Raw> files = new HashMap<>();
    String base = "";

    private static final class Upload {
        String fileName;
        int total;
        long totalSize;
        final TreeMap<Integer, byte[]> parts = new TreeMap<>();
    }

    Api(JsonObject data) {
        d = data;
        Matcher m = Pattern.compile("\\{base}files/([\\w.\\-]+)").matcher(data.toString());
        while (m.find()) {
            String n = m.group(1);
            if (n.endsWith(".png")) files.put(n, new StubServer.Raw("image/png", Pics.placeholder(n, 240, 240)));
        }
        String url = s(obj("appVersion"), "url");
        if (url != null && url.startsWith("{base}files/")) {
            files.put(url.substring(12), new StubServer.Raw("application/vnd.android.package-archive",
                    Pics.apk(obj("appVersion").get("verCode").getAsInt())));
        }
    }

    synchronized String lastSms(String tel) {
        return lastSms.get(tel);
    }

    synchronized String captchaCode(String uuid) {
        String[] c = captchas.get(uuid);
        return c == null ? null : c[0];
    }

    synchronized void setAppVersion(int verCode, int needUp) {
        obj("appVersion").addProperty("verCode", verCode);
        obj("appVersion").addProperty("needUp", needUp);
    }

    synchronized Object handle(StubServer.Req r) {
        String path = r.path;
        if (path.startsWith("files/")) return files.get(path.substring(6));
        // the portal's static images (the app puts "https://portal.example" before "/asset/...")
        if (path.startsWith("asset/") && path.endsWith(".png")) return new StubServer.Raw("image/png", Pics.placeholder(path, 480, 640));
        JsonObject me = r.token == null ? null : userById(tokens.get(r.token));
        if (me == null && !OPEN.contains(path)) {
            return "getInfo".equals(path) ? err(403, "令牌无效，请重新登录") : err(401, "登录状态已过期");
        }
        boolean get = "GET".equalsIgnoreCase(r.method);
        try {
            switch (path) {
                case "captchaImage": return captcha(r);
                case "valid-sendSms": return sendSms(r, true, true);
                case "new-sendSmsCode": return sendSms(r, true, false);
                case "sendSmsCode": return sendSms(r, false, true);
                case "login": return login(r);
                case "sms-login": return smsLogin(r);
                case "new-register": return register(r);
                case "forget": return forget(r);
                case "system/dept/list": return data(arr("depts"));
                case "system/dict/data/type/user_type": return data(arr("userTypes"));
                case "getInfo": return info(me);
                case "refresh_token": return refreshToken(r, me);
                case "points/admin": return data(new JsonPrimitive(i(me, "admin")));
                case "jrxsg/integral/self": return data(new JsonPrimitive(i(me, "points")));
                case "jrxsg/integral/add": return addIntegral(r, me);
                case "msg/unread/num": return unread(me);
                case "app/info/1": return data(obj("appVersion"));
                case "app/menu/list": return data(obj("menus"));
                case "app/menu/check-shop": return data(new JsonPrimitive(i(obj("menus").getAsJsonObject("shopMenu"), "isShow")));
                case "app/menu/home-list": return data(arr("homeMenus"));
                case "app/menu/old-list": return data(arr("oldMenus"));
                case "app/menu/my-last": return myLast(me);
                case "app/menu/search": return search(r);
                case "frequency": return frequency(r, me);
                case "app-photos/select-list": return data(arr("banners"));
                case "appPopupNotice/app": return data(obj("popup"));
                case "nucleic/questionnaire/getUrl":
                    return data(new JsonPrimitive(s(d, "questionnaireUrl") + "?userId=" + s(me, "userId")));
                case "video/type/list": return videoTypes(r);
                case "v1/index/search_hot_keyword": return data(arr("hotKeywords"));
                case "real/news/appPage": return news(r);
                case "user/sign/detail": return signDetail(r, me);
                case "user/sign/add": return signAdd(r, me);
                case "file/effect/list": return data(arr("splash"));
                case "effect/app/list": return effectList(r, me);
                case "effect/app/my": return effectMy(r, me);
                case "effect": return publish(r, me);
                case "thumb": return thumb(r, me, true);
                case "thumb/unlike": return thumb(r, me, false);
                case "common/effect/upload": return upload(r);
                case "storage/append/upload": return get ? chunkStart(r) : chunk(r);
                case "rural/pub/app/list": return rural(r);
                case "rural/type/all-list": return data(arr("ruralTypes"));
                case "wx/query": return wxQuery(me);
                default: return null;
            }
        } catch (NumberFormatException e) {
            return err(500, "参数错误");
        }
    }

    // ---- auth ----

    private JsonObject captcha(StubServer.Req r) {
        String uuid = r.get("uuid");
        if (uuid == null) {
            String code = digits(4);
            uuid = UUID.randomUUID().toString().replace("-", "");
            captchas.put(uuid, new String[]{code, String.valueOf(System.currentTimeMillis())});
            JsonObject o = ok("操作成功");
            o.addProperty("uuid", uuid);
            o.addProperty("img", Pics.captcha(code));
            return o;
        }
        String bad = checkCode(captchas, uuid, r.get("code"), false);
        return bad == null ? ok("验证成功") : err(500, bad);
    }

    /** Checks a kept code; null when right. A used SMS code is dropped. */
    private String checkCode(Map<String, String[]> codes, String key, String code, boolean drop) {
        String[] c = key == null ? null : codes.get(key);
        if (c == null || System.currentTimeMillis() - Long.parseLong(c[1]) > CODE_TTL) {
            if (c != null) codes.remove(key);
            return "验证码已失效";
        }
        if (code == null || !c[0].equalsIgnoreCase(code.trim())) return "验证码错误";
        if (drop) codes.remove(key);
        return null;
    }

    private JsonObject sendSms(StubServer.Req r, boolean withCaptcha, boolean mustExist) {
        String tel = r.get("tel");
        if (tel == null || !tel.matches("1\\d{10}")) return err(500, "手机号格式不正确");
        if (withCaptcha) {
            String bad = checkCode(captchas, r.get("uuid"), r.get("code"), false);
            if (bad != null) return err(500, "图形" + bad);
        }
        if (mustExist && user(tel) == null) return err(500, "该手机号未注册");
        if (!mustExist && user(tel) != null) return err(500, "该手机号已注册");
        if (withCaptcha) captchas.remove(r.get("uuid"));
        String code = digits(6);
        sms.put(tel, new String[]{code, String.valueOf(System.currentTimeMillis())});
        lastSms.put(tel, code);
        System.out.println("[stub-sms] " + tel + ": 【浒墅关】您的验证码为" + code + "，5分钟内有效，请勿泄露。");
        return ok("验证码已发送");
    }

    private JsonObject login(StubServer.Req r) {
        JsonObject u = user(r.get("username"));
        String pwd = r.get("password");
        if (u == null || pwd == null || s(u, "password") == null || !pwd.equals(s(u, "password"))) {
            return err(500, "用户名或密码错误");
        }
        return tokenFor(u, "登录成功");
    }

    private JsonObject smsLogin(StubServer.Req r) {
        String tel = r.get("userName");
        JsonObject u = user(tel);
        if (u == null) return err(500, "该手机号未注册");
        String bad = checkCode(sms, tel, r.get("code"), true);
        return bad == null ? tokenFor(u, "登录成功") : err(500, bad);
    }

    private JsonObject tokenFor(JsonObject u, String msg) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, s(u, "userId"));
        JsonObject o = ok(msg);
        o.addProperty("token", t);
        return o;
    }

    private JsonObject register(StubServer.Req r) {
        String tel = r.get("username");
        if (tel == null || !tel.matches("1\\d{10}")) return err(500, "手机号格式不正确");
        if (user(tel) != null) return err(500, "该手机号已注册");
        if (find(arr("depts"), "deptId", r.get("deptId")) == null) return err(500, "请选择社区");
        if (find(arr("userTypes"), "dictValue", r.get("userType")) == null) return err(500, "请选择用户类型");
        String bad = checkCode(sms, tel, r.get("code"), true);
        if (bad != null) return err(500, bad);
        int id = 0;
        for (JsonElement e : arr("users")) id = Math.max(id, e.getAsJsonObject().get("userId").getAsInt());
        JsonObject u = new JsonObject();
        u.addProperty("userId", String.valueOf(id + 1));
        u.addProperty("userName", tel);
        u.addProperty("nickName", "用户" + tel.substring(7));
        u.addProperty("avatar", "");
        u.addProperty("deptId", r.get("deptId"));
        u.addProperty("userType", r.get("userType"));
        u.addProperty("admin", 0);
        u.addProperty("points", 0);
        arr("users").add(u);
        return ok("注册成功");
    }

    private JsonObject forget(StubServer.Req r) {
        String tel = r.get("username");
        String pwd = r.get("password");
        JsonObject u = user(tel);
        if (u == null) return err(500, "该手机号未注册");
        if (pwd == null || pwd.length() < 6 || pwd.length() > 20) return err(500, "密码长度须为6-20位");
        String bad = checkCode(sms, tel, r.get("code"), true);
        if (bad != null) return err(500, bad);
        u.addProperty("password", pwd);
        return ok("密码修改成功");
    }

    private JsonObject info(JsonObject me) {
        JsonObject u = new JsonObject();
        for (String k : new String[]{"userId", "userName", "nickName", "avatar"}) u.add(k, me.get(k));
        JsonObject dept = find(arr("depts"), "deptId", s(me, "deptId"));
        u.add("dept", dept == null ? new JsonObject() : dept);
        JsonObject o = ok("操作成功");
        o.add("user", u);
        return o;
    }

    private JsonObject refreshToken(StubServer.Req r, JsonObject me) {
        tokens.remove(r.token);
        return tokenFor(me, "操作成功");
    }

    // ---- user data ----

    private JsonObject addIntegral(StubServer.Req r, JsonObject me) {
        String type = r.get("acquireType");
        JsonObject rules = obj("integralRules");
        if (type == null || !rules.has(type)) return err(500, "积分类型不存在");
        me.addProperty("points", i(me, "points") + rules.get(type).getAsInt());
        JsonObject o = ok("积分增加成功");
        o.addProperty("data", i(me, "points"));
        return o;
    }

    private JsonObject unread(JsonObject me) {
        int n = 0;
        for (JsonElement e : arr("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (s(me, "userId").equals(s(m, "userId")) && !m.get("read").getAsBoolean()) n++;
        }
        return data(new JsonPrimitive(n));
    }

    private JsonObject frequency(StubServer.Req r, JsonObject me) {
        String name = r.get("objectName");
        if (name == null || name.isEmpty()) return err(500, "参数错误");
        JsonArray recent = me.has("recent") ? me.getAsJsonArray("recent") : new JsonArray();
        JsonArray next = new JsonArray();
        next.add(name);
        for (JsonElement e : recent) if (!e.getAsString().equals(name)) next.add(e);
        me.add("recent", next);
        return ok("操作成功");
    }

    private JsonObject myLast(JsonObject me) {
        JsonArray out = new JsonArray();
        if (me.has("recent")) {
            List<JsonObject> menus = allMenus();
            for (JsonElement e : me.getAsJsonArray("recent")) {
                JsonObject m = find(menus, "menuName", e.getAsString());
                if (m != null && out.size() < 8) out.add(m);
            }
        }
        return data(out);
    }

    private List<JsonObject> allMenus() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement top : obj("menus").getAsJsonArray("topMenuList")) {
            for (JsonElement c : top.getAsJsonObject().getAsJsonArray("child")) {
                if (i(c.getAsJsonObject(), "isShow") == 0) all.add(c.getAsJsonObject());
            }
        }
        for (JsonElement e : arr("homeMenus")) all.add(e.getAsJsonObject());
        return all;
    }

    private JsonObject search(StubServer.Req r) {
        String term = r.get("search");
        JsonArray menus = new JsonArray();
        JsonArray newsList = new JsonArray();
        if (term != null && !term.trim().isEmpty()) {
            term = term.trim();
            Set<String> seen = new HashSet<>();
            for (JsonObject m : allMenus()) {
                if (s(m, "menuName").contains(term) && seen.add(s(m, "menuName"))) menus.add(m);
            }
            for (JsonElement e : arr("news")) {
                JsonObject n = e.getAsJsonObject();
                if (!s(n, "title").contains(term)) continue;
                JsonObject o = new JsonObject();
                for (String k : new String[]{"title", "guid", "type", "coverurl", "time"}) o.add(k, n.get(k));
                newsList.add(o);
            }
        }
        JsonObject data = new JsonObject();
        data.add("appMenuList", menus);
        data.add("newsList", newsList);
        return data(data);
    }

    private JsonObject videoTypes(StubServer.Req r) {
        String show = r.get("typeIsShow");
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("videoTypes")) {
            if (show == null || show.equals(s(e.getAsJsonObject(), "typeIsShow"))) out.add(e);
        }
        return data(out);
    }

    private JsonObject news(StubServer.Req r) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : arr("news")) {
            JsonObject n = e.getAsJsonObject();
            if (matches(r.get("type"), s(n, "type")) && matches(r.get("isTop"), s(n, "isTop"))) rows.add(n);
        }
        return page(rows, r);
    }

    private JsonObject signDetail(StubServer.Req r, JsonObject me) {
        JsonObject act = find(arr("signEvents"), "guid", r.get("guid"));
        if (act == null) return err(500, "活动不存在");
        int[] st = signs.get(s(me, "userId") + "|" + s(act, "guid"));
        JsonObject o = act.deepCopy();
        o.addProperty("personName", s(me, "nickName"));
        o.addProperty("contact", s(me, "userName"));
        o.addProperty("startCount", st == null ? 0 : st[0]);
        o.addProperty("endCount", st == null ? 0 : st[1]);
        return data(o);
    }

    private JsonObject signAdd(StubServer.Req r, JsonObject me) {
        JsonObject act = find(arr("signEvents"), "guid", r.get("actId"));
        if (act == null) return err(500, "活动不存在");
        String key = s(me, "userId") + "|" + s(act, "guid");
        int[] st = signs.get(key);
        if (st == null) signs.put(key, st = new int[2]);
        if ("1".equals(r.get("type"))) {
            if (st[0] == 0) return err(500, "您还未签到");
            if (st[1] == 1) return err(500, "您已签出");
            st[1] = 1;
            return ok("签出成功");
        }
        if (st[0] == 1) return err(500, "您已签到");
        st[0] = 1;
        System.out.println("[stub-server] sign-in " + key + " gps=" + r.get("gps"));
        return ok("签到成功");
    }

    private JsonObject wxQuery(JsonObject me) {
        JsonArray out = new JsonArray();
        out.add(kv("tel", s(me, "userName")));
        out.add(kv("userId", s(me, "userId")));
        for (JsonElement e : arr("wxQuery")) out.add(e);
        return data(out);
    }

    // ---- gallery (印象浒关) ----

    private JsonObject effectList(StubServer.Req r, JsonObject me) {
        String message = r.get("message");
        String material = r.get("materialType");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : arr("gallery")) {
            JsonObject it = e.getAsJsonObject();
            if (i(it, "state") != 1) continue;
            if (message != null && !message.trim().isEmpty() && !s(it, "title").contains(message.trim())) continue;
            if (material != null && !material.isEmpty() && ("1".equals(material) ? 1 : 0) != i(it, "type")) continue;
            rows.add(row(it, me));
        }
        if ("1".equals(r.get("type"))) rows.sort((a, b) -> i(b.getAsJsonObject(), "thumb") - i(a.getAsJsonObject(), "thumb"));
        return page(rows, r);
    }

    private JsonObject effectMy(StubServer.Req r, JsonObject me) {
        String id = s(me, "userId");
        String type = r.get("type") == null ? "0" : r.get("type");
        List<JsonElement> rows = new ArrayList<>();
        if ("2".equals(type)) {
            for (JsonElement g : favourites(me)) {
                JsonObject it = find(arr("gallery"), "guid", g.getAsString());
                if (it != null) rows.add(row(it, me));
            }
        } else {
            for (JsonElement e : arr("gallery")) {
                JsonObject it = e.getAsJsonObject();
                boolean mine = "1".equals(type) ? has(it.getAsJsonArray("likedBy"), id) : id.equals(s(it, "createUserId"));
                if (mine) rows.add(row(it, me));
            }
        }
        return page(rows, r);
    }

    private JsonObject row(JsonObject it, JsonObject me) {
        JsonObject o = it.deepCopy();
        o.remove("likedBy");
        JsonObject u = userById(s(it, "createUserId"));
        o.addProperty("createUserName", u == null ? "" : s(u, "nickName"));
        o.addProperty("avatar", u == null ? "" : s(u, "avatar"));
        o.addProperty("isThumb", has(it.getAsJsonArray("likedBy"), s(me, "userId")) ? 1 : 0);
        o.addProperty("isCollect", has(favourites(me), s(it, "guid")) ? 1 : 0);
        return o;
    }

    private JsonArray favourites(JsonObject me) {
        if (!me.has("favourites")) me.add("favourites", new JsonArray());
        return me.getAsJsonArray("favourites");
    }

    /** type "1" likes (counted in thumb), type "2" keeps the item in the user's favourites. */
    private JsonObject thumb(StubServer.Req r, JsonObject me, boolean on) {
        JsonObject it = find(arr("gallery"), "guid", r.get("effectGuid"));
        if (it == null) return err(500, "作品不存在");
        boolean fav = "2".equals(r.get("type"));
        if (!it.has("likedBy")) it.add("likedBy", new JsonArray());
        JsonArray set = fav ? favourites(me) : it.getAsJsonArray("likedBy");
        String key = fav ? s(it, "guid") : s(me, "userId");
        if (on == has(set, key)) return err(500, on ? (fav ? "已收藏" : "已点赞") : (fav ? "尚未收藏" : "尚未点赞"));
        if (on) {
            JsonArray next = new JsonArray();
            next.add(key);
            next.addAll(set);
            if (fav) me.add("favourites", next); else it.add("likedBy", next);
        } else {
            set.remove(new JsonPrimitive(key));
        }
        if (!fav) it.addProperty("thumb", Math.max(0, i(it, "thumb") + (on ? 1 : -1)));
        JsonObject o = ok(on ? (fav ? "收藏成功" : "点赞成功") : (fav ? "已取消收藏" : "已取消点赞"));
        o.addProperty("data", i(it, "thumb"));
        return o;
    }

    private JsonObject publish(StubServer.Req r, JsonObject me) {
        String title = r.get("title");
        JsonArray fs = r.json.has("files") && r.json.get("files").isJsonArray() ? r.json.getAsJsonArray("files") : new JsonArray();
        if (title == null || title.trim().isEmpty()) return err(500, "请输入标题");
        if (fs.size() == 0) return err(500, "请上传图片或视频");
        JsonObject it = new JsonObject();
        it.addProperty("guid", UUID.randomUUID().toString());
        it.addProperty("title", title.trim());
        it.addProperty("introHtml", r.get("introHtml"));
        it.addProperty("introText", r.get("introText"));
        it.addProperty("createUserId", s(me, "userId"));
        it.addProperty("createTime", now());
        it.addProperty("type", "1".equals(s(fs.get(0).getAsJsonObject(), "materialType")) ? 1 : 0);
        it.addProperty("state", 0);
        it.addProperty("thumb", 0);
        it.add("likedBy", new JsonArray());
        JsonArray kept = new JsonArray();
        for (JsonElement e : fs) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            for (String k : new String[]{"temp2", "temp3"}) if (f.has(k)) f.addProperty(k, s(f, k));
            kept.add(f);
        }
        it.add("files", kept);
        JsonArray gallery = new JsonArray();
        gallery.add(it);
        gallery.addAll(arr("gallery"));
        d.add("gallery", gallery);
        JsonObject o = ok("发布成功，等待审核");
        o.addProperty("data", s(it, "guid"));
        return o;
    }

    private JsonObject upload(StubServer.Req r) {
        byte[] f = r.files.get("file");
        if (f == null) return err(500, "请选择文件");
        String name = r.fileNames.get("file");
        String stored = store(name, f);
        int[] wh = Pics.imageSize(f);
        JsonObject o = ok("上传成功");
        o.addProperty("fileName", name);
        o.addProperty("url", base + "files/" + stored);
        o.addProperty("width", wh[0]);
        o.addProperty("height", wh[1]);
        return o;
    }

    private String store(String original, byte[] data) {
        String ext = original != null && original.lastIndexOf('.') >= 0 ? original.substring(original.lastIndexOf('.')).toLowerCase() : "";
        String stored = UUID.randomUUID().toString().replace("-", "") + ext;
        String type = ext.equals(".png") ? "image/png" : ext.matches("\\.jpe?g") ? "image/jpeg"
                : ext.equals(".mp4") ? "video/mp4" : "application/octet-stream";
        files.put(stored, new StubServer.Raw(type, data));
        return stored;
    }

    private JsonObject chunkStart(StubServer.Req r) {
        Upload u = new Upload();
        u.fileName = r.get("fileName");
        u.total = Integer.parseInt(r.get("totalChunks"));
        u.totalSize = Long.parseLong(r.get("totalSize"));
        if (r.get("identifier") == null || u.fileName == null || u.total < 1 || u.totalSize < 1) return err(500, "参数错误");
        uploads.put(r.get("identifier"), u);
        return ok("操作成功");
    }

    /** A piece of a split upload: code 201 + isFinish "0" asks for the next one; 200 + "1" when joined. */
    private JsonObject chunk(StubServer.Req r) {
        Upload u = uploads.get(r.get("identifier"));
        if (u == null) return chunkErr("文件未登记");
        int n = Integer.parseInt(r.get("chunkNumber"));
        byte[] f = r.files.get("file");
        if (f == null || n < 1 || n > u.total) return chunkErr("分片序号错误");
        String cur = r.get("currentChunkSize");
        if (cur != null && Long.parseLong(cur) != f.length) return chunkErr("分片大小不符");
        u.parts.put(n, f);
        long got = 0;
        for (byte[] p : u.parts.values()) got += p.length;
        boolean contiguous = u.parts.lastKey() == u.parts.size();
        JsonObject data = new JsonObject();
        if (u.parts.size() < u.total) {
            data.addProperty("isFinish", "0");
            JsonObject o = err(201, "分片上传成功");
            o.add("data", data);
            return o;
        }
        uploads.remove(r.get("identifier"));
        if (!contiguous || got != u.totalSize) return chunkErr("文件大小不符");
        byte[] all = new byte[(int) got];
        int off = 0;
        for (byte[] p : u.parts.values()) {
            System.arraycopy(p, 0, all, off, p.length);
            off += p.length;
        }
        String stored = store(u.fileName, all);
        String cover = stored.replaceFirst("\\.[^.]*$", "") + "_cover.png";
        files.put(cover, new StubServer.Raw("image/png", Pics.placeholder(cover, 320, 180)));
        data.addProperty("isFinish", "1");
        data.addProperty("fileName", u.fileName);
        data.addProperty("cover", base + "files/" + cover);
        data.addProperty("totalSize", got);
        data.addProperty("url", base + "files/" + stored);
        data.addProperty("widthAndHeight", Pics.videoSize(all));
        return data(data);
    }

    private static JsonObject chunkErr(String msg) {
        JsonObject data = new JsonObject();
        data.addProperty("isFinish", "-1");
        JsonObject o = err(500, msg);
        o.add("data", data);
        return o;
    }

    // ---- village channel (西塘) ----

    private JsonObject rural(StubServer.Req r) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : arr("ruralPosts")) {
            JsonObject p = e.getAsJsonObject();
            if (matches(r.get("type"), s(p, "type")) && matches(r.get("subType"), s(p, "subType"))) rows.add(p);
        }
        return page(rows, r);
    }

    // ---- helpers ----

    private JsonObject page(List<JsonElement> all, StubServer.Req r) {
        int num = Math.max(1, r.get("pageNum") == null ? 1 : Integer.parseInt(r.get("pageNum")));
        int size = r.get("pageSize") == null ? 10 : Integer.parseInt(r.get("pageSize"));
        if (size <= 0) size = 10;
        JsonArray rows = new JsonArray();
        for (int k = (num - 1) * size; k < Math.min(all.size(), num * size); k++) rows.add(all.get(k));
        JsonObject o = ok("查询成功");
        o.add("rows", rows);
        o.addProperty("total", all.size());
        o.addProperty("pageIndex", num);
        o.addProperty("pages", (all.size() + size - 1) / size);
        return o;
    }

    private static boolean matches(String want, String have) {
        return want == null || want.isEmpty() || want.equals(have);
    }

    private JsonObject user(String userName) {
        return userName == null ? null : find(arr("users"), "userName", userName.trim());
    }

    private JsonObject userById(String id) {
        return id == null ? null : find(arr("users"), "userId", id);
    }

    private JsonObject obj(String k) {
        return d.getAsJsonObject(k);
    }

    private JsonArray arr(String k) {
        return d.getAsJsonArray(k);
    }

    private static JsonObject find(Iterable<? extends JsonElement> list, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : list) if (value.equals(s(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    private static boolean has(JsonArray a, String v) {
        return a != null && v != null && a.contains(new JsonPrimitive(v));
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int i(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static JsonObject kv(String k, String v) {
        JsonObject o = new JsonObject();
        o.addProperty("key", k);
        o.addProperty("value", v);
        return o;
    }

    private String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < n; k++) sb.append(rnd.nextInt(10));
        return sb.toString();
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    static JsonObject ok(String msg) {
        return err(200, msg);
    }

    static JsonObject err(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject data(JsonElement data) {
        JsonObject o = ok("操作成功");
        o.add("data", data);
        return o;
    }
}
