// Stand-in for the company's SOAP backend (the ASP.NET .asmx services), which is not served here.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A SOAP 1.1 server on 127.0.0.1 that answers the app's calls from a small {@link State}.
 * <p>
 * Adding an area: write {@code backend.XxxOps} with {@code static void register()} that calls
 * {@code Backend.on("WSDMTV2", "FundTransfer", (req, params) -> ...)} per operation (service = the
 * .asmx file name, op = the operation; both case-insensitive), then add {@code XxxOps::register} to
 * {@link #AREAS}. A handler gets the JsonRequest parameter as {@code req} (an array's first object;
 * read keys with {@link #arg}/{@link #num}, which ignore case) and all parameters as strings, and
 * returns the result text, usually {@link #one} (a one-row JSON array). Shared users, sessions,
 * balances, OTPs and transactions are in {@code Backend.state()}; an area's own state lives in its
 * own class and is cleared by a hook given to {@link #onReset}. Images and pages: {@link #url}.
 */
public final class Backend {

    /** One line per area. */
    private static final Runnable[] AREAS = {
            AuthOps::register,
            Dmt1Ops::register,
            Dmt2Ops::register,
            AepsOps::register,
            BillsOps::register,
            ReportsOps::register,
            CmfOps::register,
            ProfileOps::register,
            OthersOps::register,
            MatmOps::register,
    };

    @FunctionalInterface
    public interface Op {
        String handle(JSONObject req, Map<String, String> params) throws Exception;
    }

    private static final Map<String, Op> ops = new HashMap<>();
    private static final List<Runnable> resets = new ArrayList<>();
    private static final State state = new State();
    private static HttpServer server;

    private Backend() {
    }

    /** Starts the server once and points the app's ksoap2 transport at it; returns the port. */
    public static synchronized int start() {
        if (server == null) {
            try {
                for (Runnable area : AREAS) area.run();
                state.load();
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                server.createContext("/", Backend::serve);
                server.start();
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in did not start", e);
            }
        }
        System.setProperty("ksoap2.redirect", "http://127.0.0.1:" + port());
        return port();
    }

    public static int port() {
        return server.getAddress().getPort();
    }

    /** An address on this server, e.g. url("/img/banner1.png"). */
    public static String url(String path) {
        return "http://127.0.0.1:" + port() + path;
    }

    public static State state() {
        return state;
    }

    /** Back to the data file's users and no sessions, OTPs, transactions or area state. */
    public static void reset() {
        synchronized (state) {
            state.load();
            for (Runnable r : resets) r.run();
        }
    }

    public static synchronized void on(String service, String op, Op handler) {
        ops.put(key(service, op), handler);
    }

    public static synchronized void onReset(Runnable hook) {
        resets.add(hook);
    }

    private static String key(String service, String op) {
        String s = service.toLowerCase();
        s = s.substring(s.lastIndexOf('/') + 1);
        if (s.endsWith(".asmx")) s = s.substring(0, s.length() - 5);
        return s + "/" + op.toLowerCase();
    }

    /** The value of a request key, whatever its letter case; "" when absent. */
    public static String arg(JSONObject req, String name) {
        for (java.util.Iterator<String> it = req.keys(); it.hasNext(); ) {
            String k = it.next();
            if (k.equalsIgnoreCase(name)) return req.isNull(k) ? "" : req.opt(k).toString();
        }
        return "";
    }

    /** A numeric request value (ids come as 42, "42" or 42.0); 0 when absent or not a number. */
    public static double num(JSONObject req, String name) {
        try {
            return Double.parseDouble(arg(req, name).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An object from key, value pairs. */
    public static JSONObject row(Object... kv) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        return o;
    }

    /** The usual reply: a JSON array holding one object made from key, value pairs. */
    public static String one(Object... kv) {
        return new JSONArray().put(row(kv)).toString();
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", banner(path));
            } else if (path.startsWith("/page/")) {
                String text = "<html><body><h3>" + path.substring(6) + "</h3><p>" + escape(java.util.Objects.toString(ex.getRequestURI().getQuery(), ""))
                        + "</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
            } else if (path.equalsIgnoreCase("/XPRESSO/Chatbot.aspx")) {
                String page;
                synchronized (state) {
                    page = chat(state.user(query(ex, "UserCode")));
                }
                send(ex, page == null ? 404 : 200, "text/html; charset=utf-8",
                        (page == null ? "<html><body><p>Unknown user</p></body></html>" : page).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/fino/")) {
                // Fino's switch reporting a withdrawal or balance enquiry to the CallBackUrl that FinoMATMTxn gave
                JSONObject result = new JSONObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                String reply;
                synchronized (state) {
                    reply = MatmOps.finoCallback(result);
                }
                send(ex, 200, "text/plain; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/api/")) {
                // the VM30 payment SDK's own host (JSON), reached through ksoap2.redirect as well
                String auth = java.util.Objects.toString(ex.getRequestHeaders().getFirst("Authorization"), "");
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
                String reply;
                synchronized (state) {
                    reply = MatmOps.rest(path, body.isEmpty() ? new JSONObject() : new JSONObject(body), auth.replaceFirst("^Bearer ", ""));
                }
                send(ex, 200, "application/json; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "text/xml; charset=utf-8", soap(path, ex.getRequestBody().readAllBytes()));
            }
        } catch (Fault f) {
            System.err.println("backend: " + f.getMessage());
            send(ex, 500, "text/xml; charset=utf-8", envelope("<soap:Fault><faultcode>soap:Server</faultcode><faultstring>"
                    + escape(f.getMessage()) + "</faultstring></soap:Fault>"));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/xml; charset=utf-8", envelope("<soap:Fault><faultcode>soap:Server</faultcode><faultstring>"
                    + escape(String.valueOf(e)) + "</faultstring></soap:Fault>"));
        } finally {
            ex.close();
        }
    }

    private static byte[] soap(String path, byte[] body) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newDefaultInstance();
        f.setNamespaceAware(true);
        Document doc = f.newDocumentBuilder().parse(new java.io.ByteArrayInputStream(body));
        Element call = firstChild(firstChild(doc.getDocumentElement(), "Body"), null);
        if (call == null) throw new Fault("no operation in the request to " + path);
        String op = call.getLocalName();
        Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Node n = call.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) params.put(n.getLocalName(), n.getTextContent());
        }
        Op handler;
        synchronized (Backend.class) {
            handler = ops.get(key(path, op));
        }
        if (handler == null) throw new Fault("no handler for " + key(path, op));
        String json = params.getOrDefault("JsonRequest", "").trim();
        JSONObject req = json.startsWith("[") ? new JSONArray(json).optJSONObject(0)
                : json.startsWith("{") ? new JSONObject(json) : null;
        String result;
        synchronized (state) {
            result = handler.handle(req == null ? new JSONObject() : req, params);
        }
        return envelope("<" + op + "Response xmlns=\"http://tempuri.org/\"><" + op + "Result>" + escape(result)
                + "</" + op + "Result></" + op + "Response>");
    }

    private static Element firstChild(Element parent, String localName) {
        if (parent == null) return null;
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && (localName == null || localName.equals(n.getLocalName()))) return (Element) n;
        }
        return null;
    }

    private static byte[] envelope(String body) {
        return ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soap:Body>" + body + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A query parameter of the request, decoded; "" when absent. */
    private static String query(HttpExchange ex, String name) {
        String q = java.util.Objects.toString(ex.getRequestURI().getRawQuery(), "");
        for (String kv : q.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0 && kv.substring(0, eq).equalsIgnoreCase(name)) return java.net.URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8);
        }
        return "";
    }

    /** The help chat's page for a user (the chat tab opens it with the user's code), or null for no such user. */
    private static String chat(State.User u) {
        if (u == null) return null;
        return "<html><body><h3>Help chat</h3><p>Hello " + escape(u.name) + " [" + escape(u.code) + "], how can we help you today?</p>"
                + "<p>Your wallet balance is Rs " + State.money(u.balance) + ".</p></body></html>";
    }

    /** A plain banner in a colour that follows its number, so each slide looks different. */
    private static byte[] banner(String path) throws IOException {
        int n = Math.abs(path.hashCode());
        BufferedImage img = new BufferedImage(320, 140, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((n % 12) / 12f, 0.6f, 0.85f);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static final class Fault extends Exception {
        Fault(String message) {
            super(message);
        }
    }
}
