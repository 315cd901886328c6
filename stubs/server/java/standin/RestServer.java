/*
 * Every request runs through the synchronized handle, so the content, user, token and result maps
 * change one request at a time, and each server starts afresh from seed.json. Call turns the path
 * into a route key and ids, rejects a low x-app-version or a non-object body, and gathers field
 * errors until valid() throws them as one 422. route then requires a token unless the route is
 * public and dispatches on the key. A Failure from any step becomes the response status and body,
 * and any other runtime exception becomes a 500.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app's REST server, which can't be had: written from the app's Api interfaces
 * and DTOs. It serves the 37 endpoints on the JDK's HTTP server, holds its state in memory and
 * reads its content (exam types, subjects, past papers with topics, questions and options,
 * solutions with steps) from seed.json beside it.
 *
 * Sign-up, log-in and password reset give a token that other requests carry as "Authorization:
 * Bearer token" (401 without it). An OTP sent to a phone lands in an outbox, printed and readable
 * through otpFor; verify checks it and gives the otpToken that sign-up and reset take. Uploaded
 * exam and quiz results are scored against the seed's correct options and stored per user.
 * Errors carry the statuses and bodies that the app's ErrorInterceptor reads: 404 unknown id,
 * 409 a business rule (phone taken, wrong code or password), 422 a missing or malformed field,
 * 412 an x-app-version below the minimum app version setting.
 *
 * Run alone: java -cp target/classes:GSON_JAR standin.RestServer [port] [minAppVersion]
 */
public final class RestServer {

    private static final int PAGE_SIZE = 10;
    /** A subject's quiz has this id plus the subject's id, apart from the past papers' ids. */
    private static final long QUIZ_BASE = 1000;

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private int minAppVersion;

    private final Map<Long, JsonObject> examTypes = new LinkedHashMap<>();
    private final Map<Long, JsonObject> subjects = new LinkedHashMap<>();
    private final Map<Long, JsonObject> papers = new LinkedHashMap<>();
    private final Map<Long, JsonObject> topics = new LinkedHashMap<>();
    private final Map<Long, JsonObject> questions = new LinkedHashMap<>();
    private final Map<Long, JsonObject> topicOfQuestion = new HashMap<>();
    private final Map<Long, JsonObject> solutionsByQuestion = new HashMap<>();
    private final Set<Long> solutionIds = new LinkedHashSet<>();

    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String> outbox = new LinkedHashMap<>();
    private final Map<String, String> otpTokens = new HashMap<>();
    private final List<Result> results = new ArrayList<>();
    private long nextId = 1;

    /** A registered user and what is stored for them. */
    public static final class User {
        public long id;
        public String firstName, lastName, phoneNumber, password, educationLevel, email, gender, dateOfBirth;
        public Integer countryCode;
        public long examTypeId;
        public List<Long> subjects = new ArrayList<>();
        public JsonObject guardian, device;
        public final List<String> feedback = new ArrayList<>();
        public final List<JsonObject> reports = new ArrayList<>();
        public final List<JsonObject> solutionFeedback = new ArrayList<>();
        public final Set<Long> bookmarks = new LinkedHashSet<>();
        /** The latest attempt at each question, oldest first. */
        public final Map<Long, Attempt> attempts = new LinkedHashMap<>();
    }

    public record Attempt(boolean correct, String at) {
    }

    /** An uploaded exam or quiz result: the answer chosen for each question, by question id. */
    private record Result(long id, long userId, long paperId, String startedAt, String finishedAt, int timeTaken,
            String status, Map<Long, Long> answers) {
    }

    private static final class Failure extends RuntimeException {
        final int status;
        final Object body;

        Failure(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    private RestServer(int port) throws IOException {
        try (Reader reader = new InputStreamReader(RestServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed(JsonParser.parseReader(reader).getAsJsonObject());
        }
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server on this machine; port 0 takes a free port. */
    public static RestServer start(int port) throws IOException {
        RestServer server = new RestServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        RestServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        if (args.length > 1) {
            server.setMinAppVersion(Integer.parseInt(args[1]));
        }
        System.out.println("Stand-in REST server at " + server.baseUrl() + " (min app version " + server.minAppVersion + ")");
    }

    public String baseUrl() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized void setMinAppVersion(int minAppVersion) {
        this.minAppVersion = minAppVersion;
    }

    /** The last OTP sent to the phone and not yet used, or null. */
    public synchronized String otpFor(String phoneNumber) {
        return outbox.get(phoneNumber);
    }

    public synchronized User user(String phoneNumber) {
        return users.values().stream().filter(u -> u.phoneNumber.equals(phoneNumber)).findFirst().orElse(null);
    }

    // Content: the seed, with the counts and back-references the DTOs carry filled in.

    private void seed(JsonObject seed) {
        minAppVersion = seed.get("minAppVersion").getAsInt();
        for (JsonElement e : seed.getAsJsonArray("examTypes")) {
            examTypes.put(id(e), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("subjects")) {
            subjects.put(id(e), e.getAsJsonObject());
        }
        for (JsonElement p : seed.getAsJsonArray("pastPapers")) {
            JsonObject paper = p.getAsJsonObject();
            papers.put(id(paper), paper);
            int listNumber = 0;
            for (JsonElement t : paper.getAsJsonArray("topics")) {
                JsonObject topic = t.getAsJsonObject();
                topics.put(id(topic), topic);
                topic.addProperty("pastPaperId", id(paper));
                topic.addProperty("totalQuestions", topic.getAsJsonArray("questions").size());
                topic.addProperty("grandTotalQuestions", topic.getAsJsonArray("questions").size());
                for (JsonElement q : topic.getAsJsonArray("questions")) {
                    JsonObject question = q.getAsJsonObject();
                    questions.put(id(question), question);
                    topicOfQuestion.put(id(question), topic);
                    question.addProperty("topicId", id(topic));
                    question.addProperty("listNumber", ++listNumber);
                    for (JsonElement o : question.getAsJsonArray("options")) {
                        o.getAsJsonObject().addProperty("questionId", id(question));
                    }
                }
            }
            paper.addProperty("totalQuestions", listNumber);
        }
        for (JsonObject subject : subjects.values()) {
            List<JsonObject> own = questionsOf(id(subject));
            subject.addProperty("totalPastPapers", papersOf(id(subject)).size());
            subject.addProperty("totalObjectives", own.stream().filter(q -> "objective".equals(text(q, "type"))).count());
            subject.addProperty("totalTheory", own.stream().filter(q -> "theory".equals(text(q, "type"))).count());
        }
        for (JsonElement s : seed.getAsJsonArray("solutions")) {
            JsonObject solution = s.getAsJsonObject();
            solutionsByQuestion.put(solution.get("questionId").getAsLong(), solution);
            solutionIds.add(id(solution));
            for (JsonElement step : solution.getAsJsonArray("steps")) {
                step.getAsJsonObject().addProperty("solutionId", id(solution));
            }
        }
    }

    private static long id(JsonElement e) {
        return e.getAsJsonObject().get("id").getAsLong();
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) ? o.get(name).getAsString() : "";
    }

    private List<JsonObject> papersOf(long subjectId) {
        return papers.values().stream().filter(p -> p.get("subjectId").getAsLong() == subjectId)
                .sorted(Comparator.comparing((JsonObject p) -> p.get("year").getAsInt()).reversed()).toList();
    }

    private List<JsonObject> topicsOf(long subjectId) {
        List<JsonObject> list = new ArrayList<>();
        papersOf(subjectId).forEach(p -> p.getAsJsonArray("topics").forEach(t -> list.add(t.getAsJsonObject())));
        return list;
    }

    private List<JsonObject> questionsOf(long subjectId) {
        List<JsonObject> list = new ArrayList<>();
        topicsOf(subjectId).forEach(t -> t.getAsJsonArray("questions").forEach(q -> list.add(q.getAsJsonObject())));
        return list;
    }

    private long subjectOf(JsonObject question) {
        return papers.get(topicOfQuestion.get(id(question)).get("pastPaperId").getAsLong()).get("subjectId").getAsLong();
    }

    private static long correctOption(JsonObject question) {
        for (JsonElement o : question.getAsJsonArray("options")) {
            if (o.getAsJsonObject().has("correct") && o.getAsJsonObject().get("correct").getAsBoolean()) {
                return id(o);
            }
        }
        return 0;
    }

    private static JsonObject option(JsonObject question, long optionId) {
        for (JsonElement o : question.getAsJsonArray("options")) {
            if (id(o) == optionId) {
                return o.getAsJsonObject();
            }
        }
        return null;
    }

    private <T> T found(T value, String what) {
        if (value == null) {
            throw new Failure(404, obj("statusCode", 404, "message", what + " not found"));
        }
        return value;
    }

    private JsonObject subject(long id) {
        return found(subjects.get(id), "Subject " + id);
    }

    /** A past paper, or for an id past QUIZ_BASE the quiz of that subject: every topic of its papers. */
    private JsonObject paper(long id) {
        if (papers.containsKey(id) || id <= QUIZ_BASE || !subjects.containsKey(id - QUIZ_BASE)) {
            return found(papers.get(id), "Past paper " + id);
        }
        JsonObject quiz = new JsonObject();
        JsonArray quizTopics = new JsonArray();
        topicsOf(id - QUIZ_BASE).forEach(t -> quizTopics.add(t.deepCopy()));
        quizTopics.forEach(t -> t.getAsJsonObject().addProperty("pastPaperId", id));
        quiz.addProperty("id", id);
        quiz.addProperty("subjectId", id - QUIZ_BASE);
        quiz.addProperty("year", LocalDate.now().getYear());
        quiz.addProperty("totalQuestions", questionsOf(id - QUIZ_BASE).size());
        quiz.addProperty("durationTime", questionsOf(id - QUIZ_BASE).size());
        quiz.add("topics", quizTopics);
        return quiz;
    }

    // The HTTP side.

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object body;
        try {
            body = route(new Call(exchange));
        } catch (Failure failure) {
            status = failure.status;
            body = failure.body;
        } catch (RuntimeException e) {
            status = 500;
            body = obj("statusCode", 500, "message", String.valueOf(e));
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One request: its route key ("GET exams/{id}"), the ids in its path, query, body and user. */
    private final class Call {
        final String route;
        final List<Long> ids = new ArrayList<>();
        final Map<String, String> query = new HashMap<>();
        final JsonObject body;
        final Map<String, List<String>> errors = new LinkedHashMap<>();
        private final String token;

        Call(HttpExchange exchange) throws IOException {
            List<String> parts = new ArrayList<>();
            for (String segment : exchange.getRequestURI().getPath().split("/")) {
                if (segment.matches("\\d{1,18}")) {
                    ids.add(Long.parseLong(segment));
                    parts.add("{id}");
                } else if (!segment.isEmpty()) {
                    parts.add(segment);
                }
            }
            route = exchange.getRequestMethod() + " " + String.join("/", parts);
            String rawQuery = exchange.getRequestURI().getRawQuery();
            for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            String version = exchange.getRequestHeaders().getFirst("x-app-version");
            if ((version != null && version.matches("\\d{1,9}") ? Integer.parseInt(version) : 0) < minAppVersion) {
                throw new Failure(412, obj("statusCode", 412, "message", "This version of the app is no longer supported. Please update."));
            }
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            try {
                JsonElement parsed = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
                body = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
            } catch (RuntimeException e) {
                throw invalid(Map.of("body", List.of("is not valid JSON")));
            }
            if (body == null) {
                throw invalid(Map.of("body", List.of("must be a JSON object")));
            }
        }

        User me() {
            Long userId = token == null ? null : tokens.get(token);
            if (userId == null) {
                throw new Failure(401, obj("statusCode", 401, "message", "Unauthorized"));
            }
            return users.get(userId);
        }

        private void error(String field, String message) {
            errors.computeIfAbsent(field, k -> new ArrayList<>()).add(message);
        }

        /** A field that may be absent; null if it is. */
        String optText(String field) {
            JsonElement e = body.get(field);
            if (e == null || e.isJsonNull()) {
                return null;
            }
            if (!e.isJsonPrimitive()) {
                error(field, "must be text");
                return null;
            }
            return e.getAsString();
        }

        String text(String field) {
            String value = optText(field);
            if (value == null || value.isBlank()) {
                error(field, "must not be empty");
            }
            return value;
        }

        Long optNumber(String field) {
            JsonElement e = body.get(field);
            if (e == null || e.isJsonNull()) {
                return null;
            }
            try {
                return e.getAsJsonPrimitive().getAsBigDecimal().longValueExact();
            } catch (RuntimeException notANumber) {
                error(field, "must be a whole number");
                return null;
            }
        }

        long id(String field) {
            Long value = optNumber(field);
            if (value == null || value <= 0) {
                error(field, "must be a positive number");
            }
            return value == null ? 0 : value;
        }

        List<Long> ids(String field) {
            List<Long> list = new ArrayList<>();
            JsonElement e = body.get(field);
            try {
                e.getAsJsonArray().forEach(item -> list.add(item.getAsBigDecimal().longValueExact()));
            } catch (RuntimeException notAList) {
                error(field, "must be a list of numbers");
            }
            return list;
        }

        JsonArray array(String field) {
            JsonElement e = body.get(field);
            if (e == null || !e.isJsonArray()) {
                error(field, "must be a list");
                return new JsonArray();
            }
            return e.getAsJsonArray();
        }

        Long optQuery(String name) {
            String value = query.get(name);
            if (value == null || value.isEmpty()) {
                return null;
            }
            if (!value.matches("\\d{1,18}")) {
                error(name, "must be a whole number");
                return null;
            }
            return Long.parseLong(value);
        }

        long queryId(String name) {
            Long value = optQuery(name);
            if (value == null && !errors.containsKey(name)) {
                error(name, "is required");
            }
            valid();
            return value;
        }

        void valid() {
            if (!errors.isEmpty()) {
                throw invalid(errors);
            }
        }
    }

    private static Failure invalid(Map<String, List<String>> messages) {
        return new Failure(422, obj("statusCode", 422, "error", "Unprocessable Entity", "messages", messages));
    }

    private static Failure conflict(String resultKey, Object... params) {
        return new Failure(409, obj("code", 409, "resultKey", resultKey, "resultParams", List.of(params),
                "timestamp", Instant.now().toString()));
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static final Map<String, Object> SUCCESS = Map.of("success", true);

    /** Routes open without a token; every other one answers 401 without it. */
    private static final Set<String> PUBLIC = Set.of("POST otp/send", "POST otp/verify", "POST auth/signup",
            "POST auth/login", "PUT auth/reset-password", "GET exam-types", "GET subjects", "GET past-papers/guests",
            "GET solutions");

    private Object route(Call c) {
        User me = PUBLIC.contains(c.route) ? null : c.me();
        long id = c.ids.isEmpty() ? 0 : c.ids.get(0);
        return switch (c.route) {
            case "POST otp/send" -> sendOtp(c);
            case "POST otp/verify" -> verifyOtp(c);
            case "POST auth/signup" -> signUp(c);
            case "POST auth/login" -> logIn(c);
            case "PUT auth/reset-password" -> resetPassword(c);
            case "GET auth/me" -> userDto(me);
            case "PUT users" -> updateUser(c, me);
            case "DELETE users" -> deleteUser(me);
            case "POST users/feedback" -> sendFeedback(c, me);
            case "PATCH users/exam-types/{id}" -> updateExamType(me, id);
            case "POST users/guardian" -> addGuardian(c, me);
            case "POST users/verify-password" -> verifyPassword(c, me);
            case "PUT users/education" -> updateEducation(c, me);
            case "POST users/device" -> registerDevice(c, me);
            case "GET exam-types" -> examTypes.values();
            case "GET subjects" -> subjectsOf(c.queryId("examTypeId"));
            case "GET topics" -> page(topicsOf(subjectId(c)).stream().map(t -> topicDto(t, me)).toList(), c);
            case "GET topics/{id}" -> topicDto(found(topics.get(id), "Topic " + id), me);
            case "POST topics/questions" -> markQuestion(c, me);
            case "GET past-papers" -> page(papersOf(subjectId(c)).stream().map(p -> paperDto(p, me)).toList(), c);
            case "GET past-papers/{id}" -> paperDto(found(papers.get(id), "Past paper " + id), me);
            case "GET past-papers/guests" -> paperDto(found(papersOf(subjectId(c)).stream().findFirst().orElse(null), "Guest past paper"), null);
            case "GET quizzes/questions" -> paperDto(paper(QUIZ_BASE + subjectId(c)), me);
            case "POST quizzes/results" -> storeResults(c, me, "quizzes");
            case "POST exams/results" -> storeResults(c, me, "exams");
            case "GET exams/{id}" -> examResults(found(resultOf(me, id), "Exam " + id));
            case "GET exams/performance" -> performance(me, subjectId(c));
            case "GET exams" -> examHistory(c, me);
            case "GET questions/popular" -> popularQuestions(c, me);
            case "GET questions/failed" -> failedQuestions(c, me);
            case "GET bookmarks" -> bookmarks(c, me);
            case "POST bookmarks/{id}" -> addBookmark(me, id);
            case "DELETE bookmarks/{id}" -> removeBookmark(me, id);
            case "GET bookmarks/topics" -> bookmarkedTopics(me, subjectId(c));
            case "GET solutions" -> found(solutionsByQuestion.get(c.queryId("questionId")), "Solution of question " + c.query.get("questionId"));
            case "POST solutions/feedback" -> solutionFeedback(c, me);
            case "POST reports" -> report(c, me);
            default -> found(null, "Route " + c.route);
        };
    }

    /** The subjectId query parameter, of a subject that exists. */
    private long subjectId(Call c) {
        return id(subject(c.queryId("subjectId")));
    }

    // Sign-up, log-in and one-time codes.

    private Object sendOtp(Call c) {
        String phone = c.text("phoneNumber");
        c.valid();
        String pin = String.format("%04d", random.nextInt(10000));
        outbox.put(phone, pin);
        System.out.println("[stand-in server] OTP for " + phone + ": " + pin);
        return SUCCESS;
    }

    private Object verifyOtp(Call c) {
        String phone = c.text("phoneNumber"), pin = c.text("pin");
        c.valid();
        if (!pin.equals(outbox.get(phone))) {
            throw conflict("INVALID_OTP");
        }
        outbox.remove(phone);
        String otpToken = UUID.randomUUID().toString();
        otpTokens.put(otpToken, phone);
        return obj("token", otpToken);
    }

    /** Uses up an otpToken that verify gave for this phone. */
    private void useOtpToken(String otpToken, String phone) {
        if (!phone.equals(otpTokens.get(otpToken))) {
            throw conflict("INVALID_OTP_TOKEN");
        }
        otpTokens.remove(otpToken);
    }

    private Object signUp(Call c) {
        User user = new User();
        user.firstName = c.text("firstName");
        user.lastName = c.text("lastName");
        user.phoneNumber = c.text("phoneNumber");
        user.password = c.text("password");
        String otpToken = c.text("otpToken");
        user.educationLevel = c.optText("educationLevel");
        user.examTypeId = c.id("examTypeId");
        Long countryCode = c.optNumber("countryCode");
        user.countryCode = countryCode == null ? null : countryCode.intValue();
        user.subjects = c.body.has("subjects") ? c.ids("subjects") : new ArrayList<>();
        String deviceToken = c.optText("tokenIdentifier");
        c.valid();
        found(examTypes.get(user.examTypeId), "Exam type " + user.examTypeId);
        user.subjects.forEach(this::subject);
        if (user(user.phoneNumber) != null) {
            throw conflict("PHONE_NUMBER_ALREADY_REGISTERED", user.phoneNumber);
        }
        useOtpToken(otpToken, user.phoneNumber);
        if (deviceToken != null) {
            user.device = obj2("os", c.optText("os"), "tokenIdentifier", deviceToken);
        }
        user.id = nextId++;
        users.put(user.id, user);
        return obj("token", newToken(user));
    }

    private static JsonObject obj2(String k1, String v1, String k2, String v2) {
        JsonObject o = new JsonObject();
        o.addProperty(k1, v1);
        o.addProperty(k2, v2);
        return o;
    }

    private String newToken(User user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.id);
        return token;
    }

    private Object logIn(Call c) {
        String phone = c.text("phoneNumber"), password = c.text("password");
        c.valid();
        User user = user(phone);
        if (user == null || !user.password.equals(password)) {
            throw conflict("INVALID_CREDENTIALS");
        }
        return obj("token", newToken(user));
    }

    private Object resetPassword(Call c) {
        String phone = c.text("phoneNumber"), password = c.text("password"), otpToken = c.text("otpToken");
        c.valid();
        User user = found(user(phone), "User with phone number " + phone);
        useOtpToken(otpToken, phone);
        user.password = password;
        return obj("token", newToken(user));
    }

    // The profile.

    private Object userDto(User u) {
        return obj("firstName", u.firstName, "lastName", u.lastName, "phoneNumber", u.phoneNumber,
                "countryCode", u.countryCode, "email", u.email, "gender", u.gender, "dateOfBirth", u.dateOfBirth,
                "educationLevel", u.educationLevel == null ? "" : u.educationLevel, "examTypeId", u.examTypeId,
                "examType", examTypes.get(u.examTypeId), "guardian", u.guardian,
                "subjects", u.subjects.stream().map(subjects::get).toList());
    }

    private Object updateUser(Call c, User user) {
        String firstName = c.text("firstName"), lastName = c.text("lastName"), phone = c.optText("phoneNumber");
        String email = c.optText("email"), dateOfBirth = c.optText("dateOfBirth"), gender = c.optText("gender");
        String password = c.optText("password"), oldPassword = c.optText("oldPassword");
        Long countryCode = c.optNumber("countryCode");
        if (password != null && !user.password.equals(oldPassword)) {
            c.error("oldPassword", "does not match the current password");
        }
        c.valid();
        if (phone != null && !phone.equals(user.phoneNumber) && user(phone) != null) {
            throw conflict("PHONE_NUMBER_ALREADY_REGISTERED", phone);
        }
        user.firstName = firstName;
        user.lastName = lastName;
        user.phoneNumber = phone != null ? phone : user.phoneNumber;
        user.email = email != null ? email : user.email;
        user.dateOfBirth = dateOfBirth != null ? dateOfBirth : user.dateOfBirth;
        user.gender = gender != null ? gender : user.gender;
        user.countryCode = countryCode != null ? Integer.valueOf(countryCode.intValue()) : user.countryCode;
        user.password = password != null ? password : user.password;
        return userDto(user);
    }

    private Object deleteUser(User user) {
        users.remove(user.id);
        tokens.values().removeIf(id -> id == user.id);
        results.removeIf(r -> r.userId == user.id);
        return SUCCESS;
    }

    private Object sendFeedback(Call c, User user) {
        JsonArray lines = c.array("feedback");
        if (lines.isEmpty()) {
            c.error("feedback", "must not be empty");
        }
        c.valid();
        lines.forEach(line -> user.feedback.add(line.getAsString()));
        return SUCCESS;
    }

    private Object updateExamType(User user, long examTypeId) {
        found(examTypes.get(examTypeId), "Exam type " + examTypeId);
        user.examTypeId = examTypeId;
        return userDto(user);
    }

    private Object addGuardian(Call c, User user) {
        c.text("firstName");
        c.text("lastName");
        c.text("phoneNumber");
        c.optText("email");
        c.optNumber("countryCode");
        c.valid();
        user.guardian = c.body.deepCopy();
        return userDto(user);
    }

    private Object verifyPassword(Call c, User user) {
        String password = c.text("password");
        c.valid();
        return Map.of("success", user.password.equals(password));
    }

    private Object updateEducation(Call c, User user) {
        String level = c.text("educationLevel");
        long examTypeId = c.id("examTypeId");
        List<Long> chosen = c.ids("subjects");
        c.valid();
        found(examTypes.get(examTypeId), "Exam type " + examTypeId);
        chosen.forEach(this::subject);
        user.educationLevel = level;
        user.examTypeId = examTypeId;
        user.subjects = chosen;
        return userDto(user);
    }

    private Object registerDevice(Call c, User user) {
        String os = c.text("os"), token = c.text("tokenIdentifier");
        c.valid();
        user.device = obj2("os", os, "tokenIdentifier", token);
        return SUCCESS;
    }

    // Content, as each user sees it.

    private List<JsonObject> subjectsOf(long examTypeId) {
        found(examTypes.get(examTypeId), "Exam type " + examTypeId);
        return subjects.values().stream().filter(s -> s.get("examTypeId").getAsLong() == examTypeId).toList();
    }

    /** The question with the user's bookmark and, once answered, whether the latest answer was right. */
    private JsonObject questionDto(JsonObject question, User user) {
        JsonObject copy = question.deepCopy();
        copy.addProperty("bookmarked", user != null && user.bookmarks.contains(id(question)));
        Attempt attempt = user == null ? null : user.attempts.get(id(question));
        if (attempt != null) {
            copy.addProperty("isCorrect", attempt.correct());
        }
        return copy;
    }

    private JsonObject topicDto(JsonObject topic, User user) {
        JsonObject copy = topic.deepCopy();
        JsonArray list = new JsonArray();
        topic.getAsJsonArray("questions").forEach(q -> list.add(questionDto(q.getAsJsonObject(), user)));
        copy.add("questions", list);
        return copy;
    }

    private JsonObject paperDto(JsonObject paper, User user) {
        JsonObject copy = paper.deepCopy();
        JsonArray list = new JsonArray();
        paper.getAsJsonArray("topics").forEach(t -> list.add(topicDto(t.getAsJsonObject(), user)));
        copy.add("topics", list);
        return copy;
    }

    private Object page(List<?> items, Call c) {
        Long page = c.optQuery("page");
        c.valid();
        int current = page == null || page < 1 ? 1 : page.intValue();
        int from = Math.min(items.size(), (current - 1) * PAGE_SIZE);
        List<?> slice = items.subList(from, Math.min(items.size(), from + PAGE_SIZE));
        return obj("items", slice, "meta", obj("totalItems", items.size(), "itemCount", slice.size(),
                "itemsPerPage", PAGE_SIZE, "totalPages", (items.size() + PAGE_SIZE - 1) / PAGE_SIZE, "currentPage", current));
    }

    private Object markQuestion(Call c, User user) {
        long questionId = c.id("questionId"), answerId = c.id("answerId");
        c.valid();
        JsonObject question = found(questions.get(questionId), "Question " + questionId);
        JsonObject answer = option(question, answerId);
        if (answer == null) {
            c.error("answerId", "is not an option of question " + questionId);
            c.valid();
        }
        boolean correct = answerId == correctOption(question);
        attempt(user, questionId, correct, Instant.now().toString());
        return obj("id", questionId, "text", text(question, "text"), "listNumber", question.get("listNumber"),
                "isAttempted", true, "isCorrect", correct, "userMark", mark(question, answerId),
                "correctAnswer", mark(question, correctOption(question)));
    }

    private void attempt(User user, long questionId, boolean correct, String at) {
        user.attempts.remove(questionId);
        user.attempts.put(questionId, new Attempt(correct, at));
    }

    private Object mark(JsonObject question, long optionId) {
        JsonObject o = option(question, optionId);
        return o == null ? null : obj("id", optionId, "letter", text(o, "letter"), "text", text(o, "text"),
                "isCorrect", optionId == correctOption(question));
    }

    // Results: stored per user, scored against the seed.

    private Object storeResults(Call c, User user, String field) {
        JsonArray list = c.array(field);
        c.valid();
        List<Result> stored = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject exam = e.getAsJsonObject();
            long paperId = exam.has("pastPaperId") ? exam.get("pastPaperId").getAsLong() : 0;
            paper(paperId);
            Map<Long, Long> answers = new LinkedHashMap<>();
            for (JsonElement t : exam.has("topics") ? exam.getAsJsonArray("topics") : new JsonArray()) {
                for (JsonElement q : t.getAsJsonObject().getAsJsonArray("questions")) {
                    JsonObject answer = q.getAsJsonObject();
                    long answerId = answer.has("answerId") ? answer.get("answerId").getAsLong() : 0;
                    if (answerId > 0) {
                        answers.put(answer.get("id").getAsLong(), answerId);
                    }
                }
            }
            stored.add(new Result(nextId++, user.id, paperId, text(exam, "startedAt"), text(exam, "finishedAt"),
                    exam.has("timeTaken") ? exam.get("timeTaken").getAsInt() : 0, text(exam, "status"), answers));
        }
        for (Result r : stored) {
            results.add(r);
            for (JsonObject q : paperQuestions(r.paperId)) {
                if (r.answers.containsKey(id(q))) {
                    attempt(user, id(q), r.answers.get(id(q)) == correctOption(q), r.finishedAt);
                }
            }
        }
        return SUCCESS;
    }

    private List<JsonObject> paperQuestions(long paperId) {
        List<JsonObject> list = new ArrayList<>();
        paper(paperId).getAsJsonArray("topics").forEach(t -> t.getAsJsonObject().getAsJsonArray("questions")
                .forEach(q -> list.add(questions.get(id(q)))));
        return list;
    }

    /** {questions, attempted, correct} of a result, over the given questions. */
    private static int[] score(Result r, List<JsonObject> over) {
        int attempted = 0, correct = 0;
        for (JsonObject q : over) {
            Long answer = r.answers.get(id(q));
            attempted += answer != null ? 1 : 0;
            correct += answer != null && answer == correctOption(q) ? 1 : 0;
        }
        return new int[] {over.size(), attempted, correct};
    }

    private int percentage(Result r) {
        int[] s = score(r, paperQuestions(r.paperId));
        return s[0] == 0 ? 0 : s[2] * 100 / s[0];
    }

    private Result resultOf(User user, long id) {
        return results.stream().filter(r -> r.id == id && r.userId == user.id).findFirst().orElse(null);
    }

    private long subjectOfResult(Result r) {
        return paper(r.paperId).get("subjectId").getAsLong();
    }

    private Object examResults(Result r) {
        JsonObject paper = paper(r.paperId);
        JsonObject subject = subjects.get(paper.get("subjectId").getAsLong()).deepCopy();
        subject.add("examType", examTypes.get(subject.get("examTypeId").getAsLong()));
        int[] total = score(r, paperQuestions(r.paperId));
        List<Object> perTopic = new ArrayList<>();
        for (JsonElement t : paper.getAsJsonArray("topics")) {
            JsonObject topic = topics.get(id(t));
            List<JsonObject> own = new ArrayList<>();
            topic.getAsJsonArray("questions").forEach(q -> own.add(q.getAsJsonObject()));
            int[] s = score(r, own);
            JsonObject embedded = topic.deepCopy();
            embedded.remove("questions");
            perTopic.add(obj("id", id(topic), "examId", r.id, "topicId", id(topic), "topic", embedded,
                    "totalQuestions", s[0], "totalAttempted", s[1], "totalCorrect", s[2],
                    "questions", own.stream().map(q -> {
                        Long answer = r.answers.get(id(q));
                        return obj("id", id(q), "text", text(q, "text"), "listNumber", q.get("listNumber"),
                                "isAttempted", answer != null, "isCorrect", answer != null && answer == correctOption(q),
                                "userMark", answer == null ? null : mark(q, answer), "correctAnswer", mark(q, correctOption(q)));
                    }).toList()));
        }
        return obj("id", r.id, "userId", r.userId, "timeTaken", r.timeTaken, "totalAttempted", total[1],
                "totalCorrect", total[2], "totalQuestions", total[0], "totalPercentage", percentage(r),
                "averagePercentage", (float) results.stream().filter(o -> o.paperId == r.paperId).mapToInt(this::percentage).average().orElse(0),
                "pastPaper", obj("id", r.paperId, "subjectId", paper.get("subjectId"), "year", paper.get("year"),
                        "totalQuestions", total[0], "durationTime", paper.get("durationTime"), "subject", subject),
                "results", perTopic);
    }

    private Object examHistory(Call c, User user) {
        long subjectId = subjectId(c);
        List<Object> list = new ArrayList<>();
        for (Result r : results) {
            if (r.userId != user.id || subjectOfResult(r) != subjectId) {
                continue;
            }
            JsonObject paper = paper(r.paperId);
            JsonObject subject = subjects.get(subjectId);
            int[] s = score(r, paperQuestions(r.paperId));
            list.add(0, obj("id", r.id, "userId", r.userId, "pastPaperId", r.paperId, "startedAt", r.startedAt,
                    "finishedAt", r.finishedAt, "timeTaken", r.timeTaken, "totalQuestions", s[0], "totalAttempted", s[1],
                    "totalCorrect", s[2], "totalPoints", s[2], "status", r.status, "totalPercentage", percentage(r),
                    "averagePercentage", (int) results.stream().filter(o -> o.paperId == r.paperId).mapToInt(this::percentage).average().orElse(0),
                    "pastPaper", obj("year", paper.get("year"), "subject", obj("name", text(subject, "name"),
                            "examType", obj("name", text(examTypes.get(subject.get("examTypeId").getAsLong()), "name"))))));
        }
        return page(list, c);
    }

    /** The user's last and mean percentage in the subject, the other students' mean, and each topic's share right. */
    private Object performance(User user, long subjectId) {
        List<Result> own = new ArrayList<>(), others = new ArrayList<>();
        results.stream().filter(r -> subjectOfResult(r) == subjectId).forEach(r -> (r.userId == user.id ? own : others).add(r));
        List<Object> perTopic = new ArrayList<>();
        for (JsonObject topic : topicsOf(subjectId)) {
            List<JsonObject> topicQuestions = new ArrayList<>();
            topic.getAsJsonArray("questions").forEach(q -> topicQuestions.add(q.getAsJsonObject()));
            int attempted = 0, correct = 0;
            for (Result r : own) {
                int[] s = score(r, topicQuestions);
                attempted += s[1];
                correct += s[2];
            }
            if (attempted > 0) {
                perTopic.add(obj("id", id(topic), "name", text(topic, "name"), "average", correct * 100 / attempted,
                        "attempted", attempted, "correct", correct));
            }
        }
        return obj("prevMark", own.isEmpty() ? 0 : percentage(own.get(own.size() - 1)),
                "average", (long) own.stream().mapToInt(this::percentage).average().orElse(0),
                "otherStudents", (long) others.stream().mapToInt(this::percentage).average().orElse(0),
                "topics", perTopic);
    }

    // Question lists and bookmarks.

    private Object embedTopic(JsonObject topic, User user) {
        long bookmarked = topic.getAsJsonArray("questions").asList().stream().filter(q -> user.bookmarks.contains(id(q))).count();
        return obj("id", id(topic), "pastPaperId", topic.get("pastPaperId"), "name", text(topic, "name"),
                "totalQuestions", String.valueOf(bookmarked), "grandTotalQuestions", String.valueOf(topic.get("totalQuestions")));
    }

    private Object bookmarkDto(JsonObject question, User user) {
        JsonObject copy = question.deepCopy();
        Attempt attempt = user.attempts.get(id(question));
        copy.add("topic", gson.toJsonTree(embedTopic(topicOfQuestion.get(id(question)), user)));
        if (attempt != null) {
            copy.addProperty("lastAttempted", attempt.at());
        }
        return copy;
    }

    private Object failedQuestions(Call c, User user) {
        long subjectId = subjectId(c);
        List<Object> list = new ArrayList<>();
        user.attempts.forEach((questionId, attempt) -> {
            if (!attempt.correct() && subjectOf(questions.get(questionId)) == subjectId) {
                list.add(0, bookmarkDto(questions.get(questionId), user));
            }
        });
        return page(list, c);
    }

    /** The subject's questions that users have answered or bookmarked, the most often first. */
    private Object popularQuestions(Call c, User user) {
        long subjectId = subjectId(c);
        Map<Long, Integer> counts = new HashMap<>();
        for (User u : users.values()) {
            u.attempts.keySet().forEach(q -> counts.merge(q, 1, Integer::sum));
            u.bookmarks.forEach(q -> counts.merge(q, 1, Integer::sum));
        }
        return page(questionsOf(subjectId).stream().filter(q -> counts.containsKey(id(q)))
                .sorted(Comparator.comparing((JsonObject q) -> counts.get(id(q))).reversed())
                .map(q -> bookmarkDto(q, user)).toList(), c);
    }

    private Object bookmarks(Call c, User user) {
        long subjectId = subjectId(c);
        Long topicId = c.optQuery("topicId"), paperId = c.optQuery("pastPaperId");
        return page(user.bookmarks.stream().map(questions::get)
                .filter(q -> subjectOf(q) == subjectId)
                .filter(q -> topicId == null || q.get("topicId").getAsLong() == topicId)
                .filter(q -> paperId == null || topicOfQuestion.get(id(q)).get("pastPaperId").getAsLong() == paperId)
                .map(q -> bookmarkDto(q, user)).toList(), c);
    }

    private Object addBookmark(User user, long questionId) {
        JsonObject question = found(questions.get(questionId), "Question " + questionId);
        user.bookmarks.add(questionId);
        return bookmarkDto(question, user);
    }

    private Object removeBookmark(User user, long questionId) {
        if (!user.bookmarks.remove(questionId)) {
            found(null, "Bookmark of question " + questionId);
        }
        return SUCCESS;
    }

    private Object bookmarkedTopics(User user, long subjectId) {
        return topicsOf(subjectId).stream()
                .filter(t -> t.getAsJsonArray("questions").asList().stream().anyMatch(q -> user.bookmarks.contains(id(q))))
                .map(t -> embedTopic(t, user)).toList();
    }

    private Object solutionFeedback(Call c, User user) {
        long solutionId = c.id("solutionId");
        c.optText("feedback");
        c.valid();
        if (!solutionIds.contains(solutionId)) {
            found(null, "Solution " + solutionId);
        }
        user.solutionFeedback.add(c.body.deepCopy());
        return SUCCESS;
    }

    private Object report(Call c, User user) {
        long questionId = c.id("questionId");
        c.optText("comment");
        c.valid();
        found(questions.get(questionId), "Question " + questionId);
        user.reports.add(c.body.deepCopy());
        return SUCCESS;
    }
}
