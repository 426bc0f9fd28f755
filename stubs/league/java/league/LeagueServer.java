// Stand-in for the league's web service (leagueV3.php), which can't be had here; a small HTTP server
// that answers the app's proxy-form requests (http.proxyHost/http.proxyPort pointed at it) from the
// invented league in /league.json, computing every method's answer from that data. Any /img/ path
// is answered with one plain placeholder PNG.
package league;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import flexjson.JSONDeserializer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Choices the real service leaves open: a match still to play has goals "0" and empty line-ups;
 * golSubiti in a player's stats counts the goals his team conceded in his matches for a
 * goalkeeper ("Portiere") and is "0" for everyone else; getPartite with a giornata the tournament
 * lacks, a required id left empty and a pagSize/pagN that is not a positive number all answer the
 * error (an empty pagSize/pagN means 10/1); a tournament without gironi gives one girone "Unico";
 * idGirone is the girone's 1-based place, priorita a team's rank, posizione a player's place in
 * the line-up; in getMigliori/getMarcatori ties go by cognome then nome, and squadra (also in
 * getCalciatore's stats) is the team of the player's latest line in that tournament.
 */
public class LeagueServer {

    private static final String SERVICE_PATH = "/ws/leagueV3.php";
    private static final String ERROR = "{\"status\":0,\"errorCode\":\"PRXX001\"}";

    /** An unknown method, id or bad parameter: answered with ERROR. */
    private static class Unknown extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Unknown(String what) { super(what, null, false, false); }
    }

    /** One player's line in an archived match. */
    private static class Line {
        Map<String, Object> match, player, team;
        boolean home;
        int pos, gol, conceded;
        String voto, amm, esp, best;
    }

    private final int requestedPort;
    private final byte[] png = placeholderPng(16, 16, 0x2E7D32);
    private final List<Map<String, Object>> tornei, squadre, calciatori, partite, news, videos;
    private final Map<String, Map<String, Object>> torneoById, squadraById, calciatoreById, partitaById, newsById;
    private final List<Line> lines = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    public LeagueServer(int port) {
        requestedPort = port;
        Map<String, Object> root;
        try (Reader in = new InputStreamReader(LeagueServer.class.getResourceAsStream("/league.json"), StandardCharsets.UTF_8)) {
            root = new JSONDeserializer<Map<String, Object>>().deserialize(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        tornei = list(root, "tornei");
        squadre = list(root, "squadre");
        calciatori = list(root, "calciatori");
        partite = list(root, "partite");
        news = list(root, "news");
        videos = list(root, "videos");
        torneoById = byId(tornei);
        squadraById = byId(squadre);
        calciatoreById = byId(calciatori);
        partitaById = byId(partite);
        newsById = byId(news);
        for (Map<String, Object> m : partite) {
            if (!archived(m)) continue;
            addLines(m, true, list(m, "righeCasa"), num(m.get("golTrasferta")));
            addLines(m, false, list(m, "righeTrasferta"), num(m.get("golCasa")));
        }
    }

    public void start() {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server == null ? requestedPort : server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    public static void main(String[] args) {
        LeagueServer s = new LeagueServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.start();
        System.out.println("League stand-in serving on 127.0.0.1:" + s.getPort());
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path != null && path.startsWith("/img/")) {
                send(ex, 200, "image/png", png);
            } else if (SERVICE_PATH.equals(path)) {
                send(ex, 200, "application/json; charset=utf-8", answer(query(ex.getRequestURI().getRawQuery())).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> p = new HashMap<>();
        if (raw == null) return p;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return p;
    }

    /** The JSON text answering one service call. */
    private String answer(Map<String, String> p) {
        try {
            return "{\"status\":1,\"data\":" + json(data(p)) + "}";
        } catch (Unknown e) {
            return ERROR;
        }
    }

    private Object data(Map<String, String> p) {
        String method = p.getOrDefault("method", "");
        switch (method) {
            case "getTornei": return map(tornei, this::torneoItem);
            case "getNews": return page(filterTorneo(news, p).stream().sorted(newestFirst()).map(this::newsItem).collect(Collectors.toList()), p);
            case "getVideos": return page(filterTorneo(videos, p).stream().sorted(newestFirst()).map(this::videoItem).collect(Collectors.toList()), p);
            case "getDettaglioNews": return newsItem(get(newsById, p, "idNews"));
            case "getProssimePartiteDaGiocare": return prossimePartite(p);
            case "getSquadre": {
                String t = str(get(torneoById, p, "idTorneo").get("id"));
                return map(filter(squadre, s -> t.equals(str(s.get("torneo")))), this::squadraItem);
            }
            case "getSquadra": {
                Map<String, Object> s = get(squadraById, p, "idSquadra");
                return obj("squadra", squadraItem(s), "calciatori", map(rosa(s), this::calciatoreItem), "imgCalciatoriSquadra", s.get("foto"));
            }
            case "getCalendarioGiornate": return calendario(get(torneoById, p, "idTorneo"));
            case "getPartite": return partite(get(torneoById, p, "idTorneo"), p.getOrDefault("giornata", ""));
            case "getPartita": return partita(get(partitaById, p, "idPartita"));
            case "getClassifica": return classifica(get(torneoById, p, "idTorneo"));
            case "getCalciatori": return calciatori(p);
            case "getCalciatore": return calciatore(get(calciatoreById, p, "idCalciatore"));
            case "getMigliori": return migliori(get(torneoById, p, "idTorneo"), p);
            case "getMarcatori": return marcatori(get(torneoById, p, "idTorneo"), p);
            default: throw new Unknown(method);
        }
    }

    // ---- methods ----

    private Object prossimePartite(Map<String, String> p) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : filterTorneo(tornei, p)) {
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> m : matchesOf(t)) {
                if (archived(m)) continue;
                Map<String, Object> c = home(m), a = away(m);
                items.add(obj("nomeCasa", c.get("nome"), "nomeTrasferta", a.get("nome"), "imgCasa", c.get("logo"),
                        "imgTrasferta", a.get("logo"), "data", m.get("data")));
            }
            if (!items.isEmpty()) out.add(obj("torneo", t.get("nome"), "partite", items));
        }
        return out;
    }

    private Object calendario(Map<String, Object> t) {
        TreeSet<Integer> giornate = new TreeSet<>();
        TreeSet<Integer> open = new TreeSet<>();
        for (Map<String, Object> m : matchesOf(t)) {
            giornate.add(num(m.get("giornata")));
            if (!archived(m)) open.add(num(m.get("giornata")));
        }
        String inCorso = !open.isEmpty() ? String.valueOf(open.first()) : giornate.isEmpty() ? "" : String.valueOf(giornate.last());
        List<Object> items = new ArrayList<>();
        for (Integer g : giornate) items.add(obj("giornata", String.valueOf(g), "inCorso", inCorso.equals(String.valueOf(g)) ? "S" : "N"));
        return obj("giornate", items, "giornataInCorso", inCorso);
    }

    private Object partite(Map<String, Object> t, String giornata) {
        List<Map<String, Object>> ms = filter(matchesOf(t), m -> giornata.equals(str(m.get("giornata"))));
        if (ms.isEmpty()) throw new Unknown("giornata " + giornata);
        return obj("giornata", giornata, "partite", map(ms, m -> obj("idPartita", m.get("id"), "nomeCasa", home(m).get("nome"),
                "nomeTrasferta", away(m).get("nome"), "imgCasa", home(m).get("logo"), "imgTrasferta", away(m).get("logo"),
                "data", m.get("data"), "archiviata", archived(m) ? "S" : "N", "golCasa", goals(m, "golCasa"), "golTrasferta", goals(m, "golTrasferta"))));
    }

    private Object partita(Map<String, Object> m) {
        Map<String, Object> c = home(m), a = away(m);
        Map<String, Object> item = obj("idPartita", m.get("id"), "idTorneo", m.get("torneo"), "giornata", m.get("giornata"),
                "girone", m.get("girone"), "nomeCasa", c.get("nome"), "nomeTrasferta", a.get("nome"), "idCasa", c.get("id"),
                "idTrasferta", a.get("id"), "imgCasaUrl", c.get("logo"), "imgTrasfertaUrl", a.get("logo"),
                "golCasa", goals(m, "golCasa"), "golTrasferta", goals(m, "golTrasferta"), "archiviata", archived(m) ? "S" : "N",
                "data", m.get("data"), "note", m.get("note"));
        List<Object> casa = new ArrayList<>(), trasferta = new ArrayList<>();
        for (Line l : lines) {
            if (l.match != m) continue;
            (l.home ? casa : trasferta).add(obj("idCalciatore", l.player.get("id"), "nome", l.player.get("nome"),
                    "cognome", l.player.get("cognome"), "foto", l.player.get("foto"), "ruolo", l.player.get("ruolo"),
                    "posizione", l.pos, "gol", l.gol, "voto", l.voto, "ammonizione", l.amm, "espulsione", l.esp, "miglioreInCampo", l.best));
        }
        return obj("partita", item, "calciatoriCasa", casa, "calciatoriTrasferta", trasferta);
    }

    private Object classifica(Map<String, Object> t) {
        List<Map<String, Object>> teams = filter(squadre, s -> str(s.get("torneo")).equals(str(t.get("id"))));
        Map<String, int[]> rows = new HashMap<>(); // punti, giocate, vittorie, pareggi, sconfitte, golFatti, golSubiti
        for (Map<String, Object> s : teams) rows.put(str(s.get("id")), new int[7]);
        for (Map<String, Object> m : matchesOf(t)) {
            if (!archived(m)) continue;
            int gc = num(m.get("golCasa")), gt = num(m.get("golTrasferta"));
            record(rows.get(str(m.get("casa"))), gc, gt);
            record(rows.get(str(m.get("trasferta"))), gt, gc);
        }
        List<Object> out = new ArrayList<>();
        for (String girone : new TreeSet<>(map(teams, s -> str(s.get("girone"))))) {
            List<Map<String, Object>> g = filter(teams, s -> girone.equals(str(s.get("girone"))));
            g.sort(Comparator.<Map<String, Object>>comparingInt(s -> -rows.get(str(s.get("id")))[0])
                    .thenComparingInt(s -> rows.get(str(s.get("id")))[6] - rows.get(str(s.get("id")))[5])
                    .thenComparing(s -> str(s.get("nome"))));
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> s : g) {
                int[] r = rows.get(str(s.get("id")));
                items.add(obj("idSquadra", s.get("id"), "idTorneo", t.get("id"), "girone", girone, "nome", s.get("nome"),
                        "imgLogoSquadra", s.get("logo"), "punti", r[0], "giocate", r[1], "vittorie", r[2], "pareggi", r[3],
                        "sconfitte", r[4], "golFatti", r[5], "golSubiti", r[6], "priorita", items.size() + 1));
            }
            out.add(obj("idGirone", out.size() + 1, "nomeGirone", girone.isEmpty() ? "Unico" : girone, "classifica", items));
        }
        return out;
    }

    private static void record(int[] r, int fatti, int subiti) {
        r[0] += fatti > subiti ? 3 : fatti == subiti ? 1 : 0;
        r[1]++;
        r[fatti > subiti ? 2 : fatti == subiti ? 3 : 4]++;
        r[5] += fatti;
        r[6] += subiti;
    }

    private Object calciatori(Map<String, String> p) {
        String f = p.getOrDefault("filtro", "").trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> found = filter(calciatori, c -> (c.get("nome") + "\n" + c.get("cognome") + "\n" + c.get("soprannome"))
                .toLowerCase(Locale.ROOT).contains(f));
        found.sort(Comparator.comparing((Map<String, Object> c) -> str(c.get("cognome")), String.CASE_INSENSITIVE_ORDER)
                .thenComparing(c -> str(c.get("nome")), String.CASE_INSENSITIVE_ORDER).thenComparingInt(c -> num(c.get("id"))));
        return page(map(found, this::calciatoreItem), p);
    }

    private Object calciatore(Map<String, Object> c) {
        List<Object> stats = new ArrayList<>();
        for (Map<String, Object> t : tornei) {
            List<Line> ls = filter(lines, l -> l.player == c && l.match.get("torneo").equals(t.get("id")));
            if (ls.isEmpty()) continue;
            Map<String, Object> team = ls.get(ls.size() - 1).team;
            boolean keeper = "Portiere".equals(c.get("ruolo"));
            stats.add(obj("torneo", t.get("nome"), "idTorneo", t.get("id"), "idMacrotorneo", t.get("idMacrotorneo"),
                    "squadra", team.get("nome"), "idSquadra", team.get("id"), "imgUrl", t.get("img"), "presenze", ls.size(),
                    "golFatti", ls.stream().mapToInt(l -> l.gol).sum(),
                    "golSubiti", keeper ? ls.stream().mapToInt(l -> l.conceded).sum() : 0, "mediaVoto", media(ls),
                    "ammonizioni", ls.stream().filter(l -> "S".equals(l.amm)).count(),
                    "espulsioni", ls.stream().filter(l -> "S".equals(l.esp)).count(), "ruolo", c.get("ruolo")));
        }
        return obj("nome", c.get("nome"), "cognome", c.get("cognome"), "dataNascita", c.get("dataNascita"),
                "ruolo", c.get("ruolo"), "imgUrl", c.get("foto"), "stats", stats);
    }

    private Object migliori(Map<String, Object> t, Map<String, String> p) {
        List<List<Line>> per = linesPerPlayer(t);
        per.sort(Comparator.comparingDouble((List<Line> ls) -> -average(ls)).thenComparing(ls -> fullName(ls.get(0).player)));
        return page(map(per, ls -> obj("nome", ls.get(0).player.get("nome"), "cognome", ls.get(0).player.get("cognome"),
                "squadra", ls.get(ls.size() - 1).team.get("nome"), "mediaVoto", media(ls), "imgUrl", ls.get(0).player.get("foto"))), p);
    }

    private Object marcatori(Map<String, Object> t, Map<String, String> p) {
        List<List<Line>> per = filter(linesPerPlayer(t), ls -> goals(ls) > 0);
        per.sort(Comparator.comparingInt((List<Line> ls) -> -goals(ls)).thenComparing(ls -> fullName(ls.get(0).player)));
        return page(map(per, ls -> obj("nome", ls.get(0).player.get("nome"), "cognome", ls.get(0).player.get("cognome"),
                "squadra", ls.get(ls.size() - 1).team.get("nome"), "golFatti", goals(ls), "imgUrl", ls.get(0).player.get("foto"))), p);
    }

    // ---- items ----

    private Map<String, Object> torneoItem(Map<String, Object> t) {
        return obj("idTorneo", t.get("id"), "nome", t.get("nome"), "macrotorneo", t.get("macrotorneo"), "idMacrotorneo", t.get("idMacrotorneo"),
                "idTipoTorneo", t.get("idTipo"), "tipoTorneo", t.get("tipo"), "numTitolari", t.get("titolari"), "attivo", "S", "imgUrl", t.get("img"));
    }

    private Map<String, Object> newsItem(Map<String, Object> n) {
        return obj("idNotizia", n.get("id"), "idTorneo", n.get("torneo"), "torneo", torneoById.get(str(n.get("torneo"))).get("nome"),
                "titolo", n.get("titolo"), "abstract", n.get("abstract"), "data", n.get("data"), "testo", n.get("testo"),
                "testo4App", n.get("testo"), "urlImgMaxi", n.get("img"), "urlImgMedia", n.get("img"), "urlImgMini", n.get("img"));
    }

    private Map<String, Object> videoItem(Map<String, Object> v) {
        return obj("torneo", torneoById.get(str(v.get("torneo"))).get("nome"), "titolo", v.get("titolo"), "abstract", v.get("abstract"),
                "data", v.get("data"), "img", v.get("img"), "videoUrl", v.get("videoUrl"));
    }

    private Map<String, Object> squadraItem(Map<String, Object> s) {
        return obj("idSquadra", s.get("id"), "nome", s.get("nome"), "imgUrl", s.get("logo"));
    }

    private Map<String, Object> calciatoreItem(Map<String, Object> c) {
        return obj("idCalciatore", c.get("id"), "nome", c.get("nome"), "cognome", c.get("cognome"), "dataNascita", c.get("dataNascita"),
                "ruolo", c.get("ruolo"), "soprannome", c.get("soprannome"), "imgUrl", c.get("foto"));
    }

    // ---- data helpers ----

    private void addLines(Map<String, Object> m, boolean home, List<Object> rows, int conceded) {
        int pos = 0;
        for (Object o : rows) {
            List<?> r = (List<?>) o;
            Line l = new Line();
            l.match = m;
            l.home = home;
            l.team = home ? home(m) : away(m);
            l.player = calciatoreById.get(str(r.get(0)));
            l.pos = ++pos;
            l.gol = num(r.get(1));
            l.voto = str(r.get(2));
            l.amm = str(r.get(3));
            l.esp = str(r.get(4));
            l.best = str(r.get(5));
            l.conceded = conceded;
            lines.add(l);
        }
    }

    private List<List<Line>> linesPerPlayer(Map<String, Object> t) {
        Map<Object, List<Line>> per = new LinkedHashMap<>();
        for (Line l : lines) {
            if (l.match.get("torneo").equals(t.get("id"))) per.computeIfAbsent(l.player, k -> new ArrayList<>()).add(l);
        }
        return new ArrayList<>(per.values());
    }

    private static int goals(List<Line> ls) {
        return ls.stream().mapToInt(l -> l.gol).sum();
    }

    private static double average(List<Line> ls) {
        return ls.stream().filter(l -> !l.voto.isEmpty()).mapToDouble(l -> Double.parseDouble(l.voto)).average().orElse(0);
    }

    private static String media(List<Line> ls) {
        return ls.stream().anyMatch(l -> !l.voto.isEmpty()) ? String.format(Locale.ROOT, "%.1f", average(ls)) : "";
    }

    private static String fullName(Map<String, Object> c) {
        return str(c.get("cognome")) + " " + str(c.get("nome"));
    }

    private List<Map<String, Object>> matchesOf(Map<String, Object> t) {
        List<Map<String, Object>> ms = filter(partite, m -> m.get("torneo").equals(t.get("id")));
        ms.sort(Comparator.comparing((Map<String, Object> m) -> dateKey(str(m.get("data")))).thenComparingInt(m -> num(m.get("id"))));
        return ms;
    }

    private Map<String, Object> home(Map<String, Object> m) { return squadraById.get(str(m.get("casa"))); }

    private Map<String, Object> away(Map<String, Object> m) { return squadraById.get(str(m.get("trasferta"))); }

    private static boolean archived(Map<String, Object> m) { return "S".equals(m.get("archiviata")); }

    private static Object goals(Map<String, Object> m, String key) { return archived(m) ? m.get(key) : 0; }

    private List<Map<String, Object>> rosa(Map<String, Object> s) {
        return map(list(s, "rosa"), id -> calciatoreById.get(str(id)));
    }

    /** The records whose torneo is idTorneo; all of them when idTorneo is empty; Unknown for an unknown id. */
    private List<Map<String, Object>> filterTorneo(List<Map<String, Object>> all, Map<String, String> p) {
        String id = p.getOrDefault("idTorneo", "");
        if (id.isEmpty()) return all;
        get(torneoById, p, "idTorneo");
        return filter(all, r -> id.equals(str(r.containsKey("torneo") ? r.get("torneo") : r.get("id"))));
    }

    private static Comparator<Map<String, Object>> newestFirst() {
        return Comparator.comparing((Map<String, Object> r) -> dateKey(str(r.get("data"))))
                .thenComparingInt(r -> num(r.get("id"))).reversed();
    }

    /** "dd/MM/yyyy[ HH:mm]" as a sortable "yyyyMMdd[ HH:mm]". */
    private static String dateKey(String d) {
        return d.length() < 10 ? d : d.substring(6, 10) + d.substring(3, 5) + d.substring(0, 2) + d.substring(10);
    }

    private static Map<String, Object> get(Map<String, Map<String, Object>> index, Map<String, String> p, String param) {
        Map<String, Object> r = index.get(p.getOrDefault(param, ""));
        if (r == null) throw new Unknown(param);
        return r;
    }

    private static Map<String, Object> page(List<?> all, Map<String, String> p) {
        int size = positive(p, "pagSize", 10), n = positive(p, "pagN", 1), total = all.size();
        long from = Math.min((long) (n - 1) * size, total);
        List<?> items = all.subList((int) from, (int) Math.min(from + size, total));
        return obj("items", items, "pagN", n, "pageSize", size, "pageMax", (total + size - 1) / size, "totalItems", total);
    }

    private static int positive(Map<String, String> p, String name, int dflt) {
        String v = p.getOrDefault(name, "").trim();
        if (v.isEmpty()) return dflt;
        try {
            int n = Integer.parseInt(v);
            if (n > 0) return n;
        } catch (NumberFormatException e) {
            // falls through
        }
        throw new Unknown(name);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> list(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? new ArrayList<>() : (List<T>) v;
    }

    private static Map<String, Map<String, Object>> byId(List<Map<String, Object>> records) {
        Map<String, Map<String, Object>> index = new HashMap<>();
        for (Map<String, Object> r : records) index.put(str(r.get("id")), r);
        return index;
    }

    private static <T> List<T> filter(List<T> in, java.util.function.Predicate<T> keep) {
        return in.stream().filter(keep).collect(Collectors.toList());
    }

    private static <T, R> List<R> map(java.util.Collection<T> in, Function<T, R> f) {
        return in.stream().map(f).collect(Collectors.toList());
    }

    private static String str(Object o) { return o == null ? "" : String.valueOf(o); }

    private static int num(Object o) { return o instanceof Number ? ((Number) o).intValue() : Integer.parseInt(str(o).trim()); }

    /** An ordered JSON object from alternating keys and values. */
    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // ---- JSON out: maps, lists, strings; the paging integers as numbers, every other value as a string ----

    private static final List<String> NUMBER_KEYS = List.of("pagN", "pageSize", "pageMax", "totalItems");

    private static String json(Object o) {
        StringBuilder sb = new StringBuilder();
        write(sb, o, false);
        return sb.toString();
    }

    private static void write(StringBuilder sb, Object o, boolean asNumber) {
        if (o instanceof Map) {
            sb.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                sb.append(sep);
                write(sb, e.getKey(), false);
                sb.append(':');
                write(sb, e.getValue(), NUMBER_KEYS.contains(e.getKey()));
                sep = ",";
            }
            sb.append('}');
        } else if (o instanceof List) {
            sb.append('[');
            String sep = "";
            for (Object x : (List<?>) o) {
                sb.append(sep);
                write(sb, x, false);
                sep = ",";
            }
            sb.append(']');
        } else if (asNumber) {
            sb.append(o);
        } else {
            sb.append('"');
            for (char c : str(o).toCharArray()) {
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        }
    }

    // ---- the placeholder PNG ----

    private static byte[] placeholderPng(int w, int h, int rgb) {
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < h; y++) {
                    z.write(0); // filter type: none
                    for (int x = 0; x < w; x++) z.write(new byte[] {(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(out);
            d.write(new byte[] {(byte) 137, 'P', 'N', 'G', '\r', '\n', 26, '\n'});
            // 8 bits per channel, RGB, deflate, no filtering, no interlace
            chunk(d, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[] {8, 2, 0, 0, 0}).array());
            chunk(d, "IDAT", pixels.toByteArray());
            chunk(d, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(DataOutputStream d, String type, byte[] body) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        d.writeInt(body.length);
        d.write(t);
        d.write(body);
        d.writeInt((int) crc.getValue());
    }
}
