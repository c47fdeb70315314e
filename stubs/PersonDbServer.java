/*
 * Stand-in for the person database backend, a server of the SDK maker's that can't be had here.
 * It keeps persons, groups, person images and group membership in memory behind the paths and
 * verbs that PersonDbRequest sends. Search is a plain stand-in, since face matching can't be
 * rebuilt: it answers the persons of the groups that its body names. Errors answer
 * {"status_code": N, "msg": "..."}. JDK only; start it with: java stubs/PersonDbServer.java PORT
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PersonDbServer {
    private static final Map<Long, String> persons = new TreeMap<>();
    private static final Map<Long, String> groups = new TreeMap<>();
    private static final Map<Long, Map<Long, byte[]>> images = new TreeMap<>();
    private static final Map<Long, Set<Long>> members = new TreeMap<>();
    private static long nextId = 1;

    private static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        // the default executor runs one exchange at a time, so the store needs no locks
        server.createContext("/", PersonDbServer::handle);
        server.start();
        System.out.println("person database stand-in on http://127.0.0.1:" + args[0]);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] answer;
        String type = "application/json";
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Object result = route(exchange.getRequestMethod(), exchange.getRequestURI().getPath().split("/"), body, exchange.getRequestURI().getQuery());
            if (result instanceof byte[]) {
                answer = (byte[]) result;
                type = "application/octet-stream";
            } else {
                answer = ((String) result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Failure failure) {
            status = failure.status;
            String msg = failure.getMessage().replace("\\", "\\\\").replace("\"", "\\\"");
            answer = ("{\"status_code\":" + status + ",\"msg\":\"" + msg + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, answer.length);
        exchange.getResponseBody().write(answer);
        exchange.close();
    }

    private static Object route(String method, String[] path, String body, String query) {
        String[] shape = path.clone();
        for (int index = 3; index < shape.length; index += 2) {
            shape[index] = "*";
        }
        switch (method + " " + String.join("/", shape)) {
            case "GET /api/persons":
                return list(persons.values(), query);
            case "GET /api/persons/*":
                return persons.get(person(path[3]));
            case "POST /api/persons":
                return save(persons, nextId++, body);
            case "PUT /api/persons/*":
                return save(persons, person(path[3]), body);
            case "DELETE /api/persons/*": {
                long id = person(path[3]);
                persons.remove(id);
                images.remove(id);
                members.values().forEach(ids -> ids.remove(id));
                return "{}";
            }
            case "GET /api/persons/*/images":
                return list(objects(images.getOrDefault(person(path[3]), Map.of()).keySet()), query);
            case "POST /api/persons/*/images": {
                long id = person(path[3]);
                byte[] content;
                try {
                    content = Base64.getDecoder().decode(string(body, "content"));
                } catch (IllegalArgumentException e) {
                    throw new Failure(400, "content is not base64");
                }
                long imageId = nextId++;
                images.computeIfAbsent(id, key -> new TreeMap<>()).put(imageId, content);
                return "{\"id\":" + imageId + "}";
            }
            case "GET /api/persons/*/images/*":
                return image(path).get(number(path[5]));
            case "DELETE /api/persons/*/images/*":
                image(path).remove(number(path[5]));
                return "{}";
            case "GET /api/persons/*/groups": {
                long id = person(path[3]);
                List<String> found = new ArrayList<>();
                members.forEach((group, ids) -> {
                    if (ids.contains(id)) {
                        found.add(groups.get(group));
                    }
                });
                return list(found, query);
            }
            case "GET /api/groups":
                return list(groups.values(), query);
            case "GET /api/groups/*/persons":
                return list(personsOf(List.of(path[3])), query);
            case "POST /api/groups": {
                long id = nextId++;
                members.put(id, new TreeSet<>());
                return save(groups, id, body);
            }
            case "PUT /api/groups/*":
                return save(groups, group(path[3]), body);
            case "DELETE /api/groups/*": {
                long id = group(path[3]);
                groups.remove(id);
                members.remove(id);
                return "{}";
            }
            case "GET /api/groups/*":
                return groups.get(group(path[3]));
            case "PUT /api/groups/*/persons": {
                Set<Long> ids = members.get(group(path[3]));
                List<Long> add = new ArrayList<>();
                for (String id : strings(body, "add")) {
                    add.add(person(id));
                }
                List<Long> remove = new ArrayList<>();
                for (String id : strings(body, "remove")) {
                    remove.add(person(id));
                }
                ids.addAll(add);
                ids.removeAll(remove);
                return list(personsOf(List.of(path[3])), null);
            }
            case "POST /api/search":
                return list(personsOf(strings(body, "groups")), null);
            default:
                throw new Failure(404, "no such call: " + method + " " + String.join("/", path));
        }
    }

    private static long number(String id) {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static long person(String id) {
        if (!persons.containsKey(number(id))) {
            throw new Failure(404, "no person " + id);
        }
        return number(id);
    }

    private static long group(String id) {
        if (!groups.containsKey(number(id))) {
            throw new Failure(404, "no group " + id);
        }
        return number(id);
    }

    private static Map<Long, byte[]> image(String[] path) {
        Map<Long, byte[]> stored = images.getOrDefault(person(path[3]), Map.of());
        if (!stored.containsKey(number(path[5]))) {
            throw new Failure(404, "no image " + path[5]);
        }
        return stored;
    }

    private static List<String> personsOf(List<String> groupIds) {
        Set<Long> ids = new TreeSet<>();
        for (String id : groupIds) {
            ids.addAll(members.get(group(id)));
        }
        List<String> found = new ArrayList<>();
        ids.forEach(id -> found.add(persons.get(id)));
        return found;
    }

    private static List<String> objects(Collection<Long> ids) {
        List<String> found = new ArrayList<>();
        ids.forEach(id -> found.add("{\"id\":" + id + "}"));
        return found;
    }

    /**
     * Stores the body, a JSON object, with the given id as its first field.
     */
    private static String save(Map<Long, String> store, long id, String body) {
        String object = body.trim();
        if (!object.startsWith("{") || !object.endsWith("}")) {
            throw new Failure(400, "the body is not a JSON object");
        }
        String fields = object.substring(1, object.length() - 1).trim();
        String stored = "{\"id\":" + id + (fields.isEmpty() ? "" : "," + fields) + "}";
        store.put(id, stored);
        return stored;
    }

    /**
     * Answers {"items": [...]}, the page-th (from 1) run of size items when both are given.
     */
    private static String list(Collection<String> items, String query) {
        List<String> all = new ArrayList<>(items);
        Matcher page = Pattern.compile("page=(\\d+)&size=(\\d+)").matcher(query == null ? "" : query);
        if (page.find()) {
            int size = Integer.parseInt(page.group(2));
            int from = Math.min(all.size(), Math.max(0, Integer.parseInt(page.group(1)) - 1) * size);
            all = all.subList(from, Math.min(all.size(), from + size));
        }
        return "{\"items\":[" + String.join(",", all) + "]}";
    }

    private static String string(String body, String key) {
        Matcher matcher = Pattern.compile("\"" + key + "\"\\s*:\\s*\"([^\"]*)\"").matcher(body);
        if (!matcher.find()) {
            throw new Failure(400, "the body has no " + key);
        }
        return matcher.group(1);
    }

    /**
     * The ids that the body lists under key, as strings or numbers; none when it has no such list.
     */
    private static List<String> strings(String body, String key) {
        Matcher matcher = Pattern.compile("\"" + key + "\"\\s*:\\s*\\[([^\\]]*)\\]").matcher(body);
        List<String> values = new ArrayList<>();
        if (matcher.find()) {
            for (String value : matcher.group(1).split(",")) {
                if (!value.isBlank()) {
                    values.add(value.trim().replace("\"", ""));
                }
            }
        }
        return values;
    }
}
