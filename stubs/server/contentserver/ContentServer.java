/*
 * Replacement of the site's content server (which cannot be had here): answers the app's JSON requests
 * (POST /app, as the app's parsers send them) from one data file (stubs/server/site.json, or the system property
 * contentserver.data), keeps what the write requests change in memory, and serves a PNG of one solid colour for
 * GET /img/..., the colour taken from the picture's name so that neighbouring pictures differ.
 */
package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Answers the app's JSON requests from the data file loaded by reset(); start() keeps one instance
 * per JVM. Request handling runs under the instance lock, so changes made by write requests
 * (passwords, comments, orders, order status) land in data one after another and stay until
 * reset() reads the file again.
 */
public class ContentServer {

	/**
	 * Fields that goods carry in list answers; anything else on a good, such as Images, appears
	 * only in the GOODS_INFO answer.
	 */
	private static final List<String> GOODS_KEYS = List.of("goodsid", "goodsname", "price", "TitleImage", "ImgWidth",
			"ImgHeight", "Discount", "MarketPrice", "UMarketPrice", "Oversea", "Number", "PersonTime", "ViewCount");
	/**
	 * Renames list keys to the names detail answers use; keys missing here keep their own name.
	 */
	private static final Map<String, String> DETAIL_NAMES = Map.of("goodsid", "GoodsId", "goodsname", "GoodsName",
			"price", "Price", "TitleImage", "TitleImg");
	/**
	 * The instance start() hands out; stop() clears it only while it still points to the stopped
	 * server.
	 */
	private static ContentServer running;

	private final HttpServer server;
	private final int port;
	/**
	 * A fresh RSA pair each time a server is built, so keys handed out in order answers differ
	 * from one start to the next.
	 */
	private final String privateKey;
	private final String publicKey;
	/**
	 * The whole parsed data file; write requests change it in place and reset() replaces it.
	 */
	private JsonObject data;

	/**
	 * The port counts only on the first call; later calls return the running server on its first
	 * port. A failed start leaves running null, so the next call tries again.
	 */
	public static synchronized ContentServer start(int port) {
		if (running == null) {
			try {
				running = new ContentServer(port);
			} catch (Exception e) {
				throw new IllegalStateException("content server did not start", e);
			}
		}
		return running;
	}

	public static void main(String[] args) throws Exception {
		// Port 8686 unless the first argument gives one; joining the current thread blocks main so
		// the server keeps answering.
		ContentServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8686);
		System.out.println("content server on http://127.0.0.1:" + s.port + "/app");
		Thread.currentThread().join();
	}

	private ContentServer(int port) throws Exception {
		this.port = port;
		KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
		gen.initialize(1024);
		KeyPair pair = gen.generateKeyPair();
		privateKey = Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded()); // PKCS#8
		publicKey = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded()); // X.509
		// Data is loaded before the socket opens, so the first request already finds it.
		reset();
		// Bound to the loopback address only; a backlog of 0 lets the system choose.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/app", this::app);
		// Any path under /img/ gets a picture made from the path itself; no file is looked up.
		server.createContext("/img/", ex -> send(ex, "image/png", png(ex.getRequestURI().getPath())));
		server.start();
	}

	/**
	 * The file comes from the contentserver.data property or the default path; if it cannot be
	 * read, the old data stays and IllegalStateException is thrown.
	 */
	public synchronized void reset() {
		try {
			String file = System.getProperty("contentserver.data", "stubs/server/site.json");
			data = JsonParser.parseString(Files.readString(Paths.get(file), StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new IllegalStateException("cannot read the data file", e);
		}
	}

	public void stop() {
		server.stop(0);
		synchronized (ContentServer.class) {
			if (running == this)
				running = null;
		}
	}

	private void app(HttpExchange ex) throws IOException {
		String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		String host = ex.getRequestHeaders().getFirst("Host");
		String base = "http://" + (host != null ? host : "127.0.0.1:" + port);
		String text;
		// Answering and URL rewriting share the lock with reset(), since answers may change data
		// and hold elements taken straight from it.
		synchronized (this) {
			text = urls(answer(body), base).toString();
		}
		// Status is always 200; errors are told inside the JSON, as Ret "0".
		send(ex, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
	}

	/** An 8x8 PNG of one light colour, its hue taken from the name, that shows on the app's light backgrounds. */
	private static byte[] png(String name) throws IOException {
		BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
		// The low 8 bits of the name's hash pick the hue in [0, 1); fixed saturation and
		// brightness keep every colour light.
		int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 256f, 0.4f, 0.85f);
		for (int x = 0; x < 8; x++)
			for (int y = 0; y < 8; y++)
				image.setRGB(x, y, rgb);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ImageIO.write(image, "png", bytes);
		return bytes.toByteArray();
	}

	private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(200, bytes.length);
		ex.getResponseBody().write(bytes);
		ex.close();
	}

	/** A copy of the answer in which server paths (/img/...) are absolute URLs on the address asked. */
	private static JsonElement urls(JsonElement e, String base) {
		if (e.isJsonArray()) {
			JsonArray out = new JsonArray();
			for (JsonElement x : e.getAsJsonArray())
				out.add(urls(x, base));
			return out;
		}
		if (e.isJsonObject()) {
			JsonObject out = new JsonObject();
			for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet())
				out.add(x.getKey(), urls(x.getValue(), base));
			return out;
		}
		if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/img/"))
			return new JsonPrimitive(base + e.getAsString());
		return e;
	}

	private JsonElement answer(String body) {
		JsonObject q;
		try {
			// A body that is not a JSON object counts as an empty request, which then goes through
			// the same check.
			q = JsonParser.parseString(body).getAsJsonObject();
		} catch (RuntimeException e) {
			q = new JsonObject();
		}
		String cls = s(q, "Class");
		// A request passes only when CheckStr is the lowercase hex MD5 of Pack followed by Class:
		// Pack "p" with Class "APP_INDEX" must send md5("pAPP_INDEX").
		if (!md5(s(q, "Pack") + cls).equals(s(q, "CheckStr")))
			return msg("0", "CheckStr error");
		// Classes starting with TG use the TGORDER order list and the TGORDER pay settings; all
		// others use ORDER.
		String kind = cls.startsWith("TG") ? "TGORDER" : "ORDER";
		switch (cls) {
		case "APP_BASE": return appBase(q);
		case "APP_INDEX": return appIndex();
		case "NEWS_LIST": case "IMAGE_LIST": case "PRODUCT_LIST": case "MEMBER_LIST":
			return classList(q, false, false);
		case "GOODS_LIST": case "TGGOODS_LIST":
			// Goods lists are trimmed to GOODS_KEYS; with ShowClass "0" only the List is returned.
			return classList(q, true, "0".equals(s(q, "ShowClass")));
		case "MEMBER_PRODUCT_LIST": return memberProducts(q);
		case "USER_LOGIN": return login(q);
		case "USER_PASCHANGE": return passChange(q);
		case "COMMENT_LIST": return comments(q);
		case "COMMENT_SEND": return commentSend(q);
		case "ABOUTUS": return data.get("AboutUs");
		case "GOODS_INFO": case "TGGOODS_INFO": return goodsInfo(q, cls.startsWith("TG"));
		case "ORDER_CREATE": case "TGORDER_CREATE": return orderCreate(q, kind);
		case "ORDER_LIST": case "TGORDER_LIST": return orderList(q, kind);
		case "ORDER_INFO": case "TGORDER_INFO": return orderInfo(q, kind);
		case "ORDER_STATUS": case "TGORDER_STATUS": return orderStatus(q, kind);
		case "ORDER_PAY": case "TGORDER_PAY": return orderPay(q, kind);
		case "FOOD_ORDER_LIST": return foodOrders(q);
		case "FOOD_SHOP_LIST": return shops();
		case "FOOD_MENU": return foodMenu(q);
		default: return msg("0", "unknown class");
		}
	}

	/**
	 * AppId must match the data file; modules are trimmed to five keys, so their Items and Classes
	 * stay out of this answer.
	 */
	private JsonElement appBase(JsonObject q) {
		if (!s(data, "AppId").equals(s(q, "AppId")))
			return msg("0", "AppId error");
		JsonArray modules = new JsonArray();
		for (JsonElement m : arr(data, "ModuleList"))
			modules.add(pick(m.getAsJsonObject(), List.of("MenuId", "MenuName", "ModuleId", "CStyleNO", "LStyleNO")));
		JsonObject out = new JsonObject();
		out.add("Info", data.get("Info"));
		out.add("ModuleList", modules);
		out.add("UserMenuList", data.get("UserMenuList"));
		out.add("ColorStyle", data.get("ColorStyle"));
		return out;
	}

	/**
	 * NewList gathers the items of class NewsClass from every module, in module order, and keeps
	 * the first NewsCount; an unreadable count gives an empty list.
	 */
	private JsonElement appIndex() {
		JsonObject index = obj(data, "Index");
		JsonObject out = new JsonObject();
		for (String k : List.of("List", "Banner", "BG", "LOGO", "title"))
			out.add(k, index.get(k));
		JsonArray news = new JsonArray();
		for (JsonElement m : arr(data, "ModuleList"))
			news.addAll(arr(obj(m.getAsJsonObject(), "Items"), s(index, "NewsClass")));
		out.add("NewList", slice(news, 0, num(s(index, "NewsCount"), 0)));
		return out;
	}

	/** NEWS_LIST and its kin: the module's top classes (PClass), their sub-classes (SClass), a page of the class's items (List) and the banners. */
	private JsonElement classList(JsonObject q, boolean goods, boolean listOnly) {
		JsonObject module = module(s(q, "ModuleId"));
		if (module == null)
			return msg("0", "unknown module");
		JsonArray classes = arr(module, "Classes");
		JsonArray top = children(classes, "0");
		String classId = s(q, "ClassId");
		JsonArray sub = new JsonArray();
		if (classId.equals("0")) {
			for (JsonElement t : top)
				sub.addAll(children(classes, s(t, "ClassId")));
			classId = top.size() > 0 ? s(top.get(0), "ClassId") : "";
		} else {
			sub = children(classes, classId);
		}
		JsonArray list = new JsonArray();
		for (JsonElement item : page(arr(obj(module, "Items"), classId), q))
			list.add(goods ? pick(item.getAsJsonObject(), GOODS_KEYS) : item);
		JsonObject out = new JsonObject();
		if (!listOnly) {
			out.add("PClass", top);
			if (sub.size() > 0)
				out.add("SClass", sub);
		}
		out.add("List", list);
		if (!listOnly)
			out.add("BannerList", arr(module, "BannerList"));
		return out;
	}

	/**
	 * The member's Items map class ids to arrays; ClassId "0" joins all of them in the map's order
	 * before paging. An unknown member gives an empty list.
	 */
	private JsonElement memberProducts(JsonObject q) {
		JsonObject member = obj(obj(data, "MemberProducts"), s(q, "MemberId"));
		String classId = s(q, "ClassId");
		JsonArray all = new JsonArray();
		for (Map.Entry<String, JsonElement> e : obj(member, "Items").entrySet())
			if (classId.equals("0") || classId.equals(e.getKey()))
				all.addAll(e.getValue().getAsJsonArray());
		JsonObject out = new JsonObject();
		if (arr(member, "Classes").size() > 0)
			out.add("PClass", arr(member, "Classes"));
		out.add("List", page(all, q));
		return out;
	}

	/**
	 * Both name and password must match exactly; the answer carries only MemberId and UserName.
	 */
	private JsonElement login(JsonObject q) {
		for (JsonElement u : arr(data, "Users")) {
			if (s(u, "UserName").equals(s(q, "UserName")) && s(u, "Password").equals(s(q, "Password"))) {
				JsonObject out = msg("1", "登录成功");
				out.add("Info", pick(u.getAsJsonObject(), List.of("MemberId", "UserName")));
				return out;
			}
		}
		return msg("0", "用户名或密码错误");
	}

	/**
	 * Only the user name is matched; the first user with it gets the new password until reset().
	 */
	private JsonElement passChange(JsonObject q) {
		for (JsonElement u : arr(data, "Users")) {
			if (s(u, "UserName").equals(s(q, "UserName"))) {
				u.getAsJsonObject().addProperty("Password", s(q, "Password"));
				return msg("1", "密码修改成功");
			}
		}
		return msg("0", "用户不存在");
	}

	/**
	 * A ContentId selects by content; only when it is empty does MemberId select, and with both
	 * empty nothing is returned.
	 */
	private JsonElement comments(JsonObject q) {
		String contentId = s(q, "ContentId");
		String memberId = s(q, "MemberId");
		JsonArray out = new JsonArray();
		for (JsonElement c : arr(data, "Comments")) {
			if (!contentId.isEmpty() ? contentId.equals(s(c, "ContentId"))
					: !memberId.isEmpty() && memberId.equals(s(c, "MemberId")))
				out.add(c);
		}
		return out;
	}

	private JsonElement commentSend(JsonObject q) {
		JsonArray all = arr(data, "Comments");
		// The new Id is the largest numeric Id plus one: Ids "3", "7" and "x" give 8.
		JsonObject c = ret("Id", String.valueOf(maxId(all, "Id") + 1));
		for (String k : List.of("ContentId", "MemberId", "Title", "Content"))
			c.addProperty(k, s(q, k));
		c.addProperty("CreateDate", now());
		all.add(c);
		// arr() gives a detached empty array when Comments is missing, so the array is put back to
		// make the new comment stay.
		data.add("Comments", all);
		return msg("1", "评论成功");
	}

	/**
	 * The detail copies every field of the good except Images under DETAIL_NAMES; ClassName comes
	 * from the module class whose ClassId is the Items key the good was found under, the last such
	 * class if several match.
	 */
	private JsonElement goodsInfo(JsonObject q, boolean groupon) {
		Found f = findGood(s(q, "GoodsId"), groupon);
		if (f == null)
			return msg("0", "商品不存在");
		JsonObject d = new JsonObject();
		d.addProperty("AppId", s(data, "AppId"));
		d.addProperty("Id", s(f.good, "goodsid"));
		d.addProperty("ClassId", f.classId);
		for (JsonElement c : arr(f.module, "Classes"))
			if (s(c, "ClassId").equals(f.classId))
				d.addProperty("ClassName", s(c, "ClassName"));
		for (Map.Entry<String, JsonElement> e : f.good.entrySet())
			if (!e.getKey().equals("Images"))
				d.add(DETAIL_NAMES.getOrDefault(e.getKey(), e.getKey()), e.getValue());
		JsonArray images = arr(f.good, "Images");
		// A good without Images shows its TitleImage as the only picture; each picture carries the
		// good's ImgWidth and ImgHeight.
		if (images.size() == 0)
			images = list(f.good.get("TitleImage"));
		JsonArray imageList = new JsonArray();
		for (JsonElement i : images) {
			JsonObject o = pick(f.good, List.of("ImgWidth", "ImgHeight"));
			o.add("Image", i);
			imageList.add(o);
		}
		JsonObject out = new JsonObject();
		out.add("GoodsInfo", list(d));
		out.add("ImageList", imageList);
		return out;
	}

	/**
	 * The module, the Items key (class id) the good sits under, and the good itself.
	 */
	private record Found(JsonObject module, String classId, JsonObject good) {
	}

	/** A shop good (MD007 modules) or a groupon good (MD010 modules) by its goodsid. */
	private Found findGood(String id, boolean groupon) {
		for (JsonElement m : arr(data, "ModuleList"))
			if (s(m, "MenuId").equals(groupon ? "MD010" : "MD007"))
				for (Map.Entry<String, JsonElement> e : obj(m.getAsJsonObject(), "Items").entrySet())
					for (JsonElement g : e.getValue().getAsJsonArray())
						if (s(g, "goodsid").equals(id))
							return new Found(m.getAsJsonObject(), e.getKey(), g.getAsJsonObject());
		return null;
	}

	private JsonElement orderCreate(JsonObject q, String kind) {
		JsonArray wanted;
		try {
			// s() turns a nested array into its JSON text, so GoodsList may come as a JSON string
			// or as an array.
			wanted = JsonParser.parseString(s(q, "GoodsList")).getAsJsonArray();
		} catch (RuntimeException e) {
			return msg("0", "商品列表有误");
		}
		BigDecimal sum = BigDecimal.ZERO;
		int count = 0;
		JsonArray goods = new JsonArray();
		for (JsonElement w : wanted) {
			Found f = findGood(s(w, "Id"), kind.equals("TGORDER"));
			int n = num(s(w, "Num"), 0);
			// One unknown goods id or a Num that is unreadable or not above 0 rejects the whole
			// order before anything is stored.
			if (f == null || n <= 0)
				return msg("0", "商品不存在");
			JsonObject g = f.good;
			BigDecimal price = new BigDecimal(s(g, "price"));
			// BigDecimal keeps cents exact: 2 × 59.9 + 1 × 9 gives 128.8, sent below as "128.80".
			sum = sum.add(price.multiply(BigDecimal.valueOf(n)));
			count += n;
			JsonObject line = new JsonObject();
			line.addProperty("Goodsname", s(g, "goodsname"));
			line.addProperty("Count", String.valueOf(n));
			line.addProperty("Price", price.setScale(2, RoundingMode.HALF_UP).toPlainString());
			goods.add(line);
		}
		if (goods.size() == 0)
			return msg("0", "商品不存在");
		// Adds 等N件商品 when there is more than one line; N counts lines, while count sums pieces.
		String title = s(goods.get(0), "Goodsname") + (goods.size() > 1 ? "等" + goods.size() + "件商品" : "");
		String paymoney = sum.setScale(2, RoundingMode.HALF_UP).toPlainString();
		String orderId = String.valueOf(maxId(orders(kind), "orderid") + 1);
		// PayType "1" means paying online: the order starts with status "0" and the answer carries
		// pay data; any other type stores status "5" and answers with a plain success message.
		boolean online = s(q, "PayType").equals("1");
		JsonObject order = new JsonObject();
		order.addProperty("orderid", orderId);
		order.addProperty("MemberId", s(q, "MemberId"));
		order.addProperty("status", online ? "0" : "5");
		order.addProperty("title", title);
		order.addProperty("count", String.valueOf(count));
		order.addProperty("paymoney", paymoney);
		order.addProperty("CreateDate", now());
		order.addProperty("payTime", "");
		for (String k : List.of("Consignee", "Address", "Mobile"))
			order.addProperty(k, s(q, k));
		order.add("Goods", goods);
		orders(kind).add(order);
		if (!online)
			return msg("1", "下单成功");
		JsonObject pay = obj(obj(data, "Pay"), kind);
		JsonObject out = new JsonObject();
		// The order is stored either way; ret is "1" and the account and keys are sent only when
		// this kind's pay settings have Bound "1".
		out.addProperty("ret", s(pay, "Bound").equals("1") ? "1" : "0");
		out.addProperty("orderid", orderId);
		out.addProperty("title", title);
		out.addProperty("paymoney", paymoney);
		if (s(pay, "Bound").equals("1")) {
			out.addProperty("account", s(pay, "Account"));
			out.addProperty("partenerid", s(pay, "Partner"));
			out.addProperty("privatekey", privateKey);
			out.addProperty("publickey", publicKey);
			out.addProperty("notifUrl", s(pay, "NotifyUrl"));
		}
		return out;
	}

	/**
	 * The member's orders in stored order, each trimmed to its summary keys.
	 */
	private JsonElement orderList(JsonObject q, String kind) {
		JsonArray out = new JsonArray();
		for (JsonElement o : orders(kind))
			if (s(o, "MemberId").equals(s(q, "MemberId")))
				out.add(pick(o.getAsJsonObject(), List.of("orderid", "paymoney", "status", "payTime", "count", "title", "CreateDate")));
		return out;
	}

	/**
	 * Looks only in the order list of the given kind, by OrderId.
	 */
	private JsonObject order(JsonObject q, String kind) {
		for (JsonElement o : orders(kind))
			if (s(o, "orderid").equals(s(q, "OrderId")))
				return o.getAsJsonObject();
		return null;
	}

	private JsonElement orderInfo(JsonObject q, String kind) {
		JsonObject o = order(q, kind);
		// An unknown order gives {"Ret":"0"}; a found one is answered with its status under the
		// key Status.
		if (o == null)
			return ret("Ret", "0");
		JsonObject out = pick(o, List.of("Consignee", "Address", "Mobile"));
		out.add("Status", o.get("status"));
		out.add("Goods", o.get("Goods"));
		return out;
	}

	private JsonElement orderStatus(JsonObject q, String kind) {
		JsonObject o = order(q, kind);
		if (o == null)
			return ret("Ret", "0");
		// Any Status text is stored as given, until reset().
		o.addProperty("status", s(q, "Status"));
		return ret("Ret", "1");
	}

	private JsonElement orderPay(JsonObject q, String kind) {
		JsonObject o = order(q, kind);
		JsonObject pay = obj(obj(data, "Pay"), kind);
		// Needs both the order and bound pay settings, otherwise ret "0"; the amount is the stored
		// order's paymoney.
		if (o == null || !s(pay, "Bound").equals("1"))
			return ret("ret", "0");
		JsonObject out = ret("ret", "1");
		out.addProperty("account", s(pay, "Account"));
		out.addProperty("parentId", s(pay, "Partner"));
		out.addProperty("privatekey", privateKey);
		out.addProperty("publickey", publicKey);
		out.addProperty("paymoney", s(o, "paymoney"));
		out.addProperty("notifyurl", s(pay, "NotifyUrl"));
		return out;
	}

	/**
	 * The member's food orders, each trimmed to seven keys, wrapped in an object under List.
	 */
	private JsonElement foodOrders(JsonObject q) {
		JsonArray list = new JsonArray();
		for (JsonElement o : arr(data, "FoodOrders"))
			if (s(o, "MemberId").equals(s(q, "MemberId")))
				list.add(pick(o.getAsJsonObject(),
						List.of("ShopName", "FoodName", "Img", "Price", "Num", "OrderTime", "OrderName")));
		JsonObject out = new JsonObject();
		out.add("List", list);
		return out;
	}

	private JsonElement shops() {
		JsonArray list = new JsonArray();
		for (JsonElement shop : arr(data, "Shops")) {
			// The copy keeps the stored shop whole, so FOOD_MENU still finds its Classes after
			// this list is sent.
			JsonObject copy = shop.deepCopy().getAsJsonObject();
			copy.remove("Classes");
			list.add(copy);
		}
		JsonObject out = new JsonObject();
		out.add("ImgList", arr(data, "FoodImgList"));
		out.add("ShopList", list);
		return out;
	}

	private JsonElement foodMenu(JsonObject q) {
		JsonObject shop = null;
		// The last shop whose Id matches wins; with no match, shop stays null and both lists come
		// back empty.
		for (JsonElement x : arr(data, "Shops"))
			if (s(x, "Id").equals(s(q, "ShopId")))
				shop = x.getAsJsonObject();
		JsonArray classes = new JsonArray();
		JsonArray foods = new JsonArray();
		String classId = s(q, "ClassId");
		for (JsonElement c : arr(shop, "Classes")) {
			JsonObject menuClass = new JsonObject();
			menuClass.addProperty("AppId", s(shop, "AppId"));
			menuClass.addProperty("ClassName", s(c, "ClassName"));
			menuClass.addProperty("Id", s(c, "Id"));
			menuClass.addProperty("ShopId", s(shop, "Id"));
			// Tested before the class is added, so with ClassId empty or "0" only the first class
			// has size 0 and is chosen: classes A and B give the dishes of A. Every class still
			// goes into ClassList.
			boolean chosen = (classId.isEmpty() || classId.equals("0")) ? classes.size() == 0 : classId.equals(s(c, "Id"));
			classes.add(menuClass);
			if (!chosen)
				continue;
			for (JsonElement dish : arr(c.getAsJsonObject(), "Dishes")) {
				JsonObject food = pick(dish.getAsJsonObject(), List.of("Id", "Image", "Name", "Num", "Price"));
				food.addProperty("AppId", s(shop, "AppId"));
				food.addProperty("ShopId", s(shop, "Id"));
				food.addProperty("ShopName", s(shop, "Name"));
				foods.add(food);
			}
		}
		JsonObject out = new JsonObject();
		out.add("ClassList", classes);
		out.add("FoodList", foods);
		return out;
	}

	// ---- small helpers ----

	private JsonObject module(String moduleId) {
		// First module whose ModuleId matches, or null.
		for (JsonElement m : arr(data, "ModuleList"))
			if (s(m, "ModuleId").equals(moduleId))
				return m.getAsJsonObject();
		return null;
	}

	private JsonArray orders(String kind) {
		return arr(obj(data, "Orders"), kind);
	}

	private static JsonArray children(JsonArray classes, String parentId) {
		JsonArray out = new JsonArray();
		for (JsonElement c : classes)
			if (s(c, "ParentId").equals(parentId))
				out.add(c);
		return out;
	}

	private static JsonArray page(JsonArray all, JsonObject q) {
		// Page below 1 or unreadable becomes 1; Size unreadable or at most 0 becomes 10.
		int page = Math.max(1, num(s(q, "Page"), 1));
		int size = num(s(q, "Size"), 10);
		if (size <= 0)
			size = 10;
		// Long arithmetic keeps a huge Page from overflowing; Page 2, Size 10 over 12 items starts
		// at 10 and returns 2, and Page 3 starts at 20 and returns nothing.
		long from = (long) (page - 1) * size;
		return from >= all.size() ? new JsonArray() : slice(all, (int) from, (int) from + size);
	}

	private static JsonArray slice(JsonArray all, int from, int to) {
		JsonArray out = new JsonArray();
		// The end is clamped to the array size, so a short last page is returned whole.
		for (int i = from; i < Math.min(to, all.size()); i++)
			out.add(all.get(i));
		return out;
	}

	private static JsonArray list(JsonElement one) {
		JsonArray out = new JsonArray();
		out.add(one);
		return out;
	}

	/** The given keys of o, those it has, in that order. */
	private static JsonObject pick(JsonObject o, List<String> keys) {
		// Values are the same Gson elements as in o, not copies, so an answer built with pick
		// still shares them with data.
		JsonObject out = new JsonObject();
		for (String k : keys)
			if (o.has(k))
				out.add(k, o.get(k));
		return out;
	}

	private static String s(JsonElement o, String key) {
		// Missing keys, JSON null and non-object inputs give ""; arrays and objects give their
		// JSON text.
		if (o == null || !o.isJsonObject())
			return "";
		JsonElement v = o.getAsJsonObject().get(key);
		return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
	}

	private static JsonArray arr(JsonObject o, String key) {
		// A missing key or one of another type gives a new empty array that is not attached to o,
		// so adding to it stores nothing; obj() below works the same way.
		return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
	}

	private static JsonObject obj(JsonObject o, String key) {
		return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
	}

	private static int num(String text, int otherwise) {
		try {
			// Blanks around the number are trimmed; anything unreadable gives the fallback.
			return Integer.parseInt(text.trim());
		} catch (NumberFormatException e) {
			return otherwise;
		}
	}

	private static long maxId(JsonArray rows, String key) {
		// Rows whose key is not a number are skipped; with none left the result is 0, so the first
		// id handed out is 1.
		long max = 0;
		for (JsonElement r : rows) {
			try {
				max = Math.max(max, Long.parseLong(s(r, key)));
			} catch (NumberFormatException e) {
				// not a number: not counted
			}
		}
		return max;
	}

	/**
	 * The error and status reply shape {"Ret":ret,"Msg":text}.
	 */
	private static JsonObject msg(String ret, String text) {
		JsonObject o = ret("Ret", ret);
		o.addProperty("Msg", text);
		return o;
	}

	private static JsonObject ret(String key, String value) {
		JsonObject o = new JsonObject();
		o.addProperty(key, value);
		return o;
	}

	private static String now() {
		// Local time to the second, the format stored in CreateDate.
		return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
	}

	private static String md5(String text) {
		try {
			StringBuilder hex = new StringBuilder();
			// Hashes the UTF-8 bytes and writes two lowercase hex digits per byte, 32 characters
			// in all.
			for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)))
				hex.append(String.format("%02x", b));
			return hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
