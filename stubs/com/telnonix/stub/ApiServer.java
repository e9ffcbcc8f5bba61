/*
 * Stand-in for the app's backend, which can't be had here: a small working API server, not part of
 * the app.
 */
package com.telnonix.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's backend (the server behind {@code WebAPI.BASE_URL}), not part of the app.
 *
 * <p>A small in-memory server for the routes of {@code com.telnonix.retrofit.UserAppDataAPI}, shaped
 * as the app's response models read them: it stores what the app sends, and computes the
 * totals, scores, verdicts, leaderboards, challenge lists, statuses and notifications the screens
 * show. Success is a 2xx JSON object; a failure is a non-2xx {@code {"status":0,"message":"..."}}.
 * Every route but login, register, forgot-password and logout needs the header
 * {@code Vauthtoken: Bearer <token>} that login hands out. Uploaded images are served under
 * {@code uploads/}, and {@code wellness/webview/2|3|4} answer HTML; both are open.
 *
 * <p>Use {@link #start(int)} / {@link #baseUrl()} in-process, or run {@link #main}
 * with a port (0 or none picks a free one); it prints the base URL. Dates are the JVM's local dates.
 */
public class ApiServer {

    /** Mirrors the path of WebAPI.BASE_URL so Retrofit's relative routes land on the same paths. */
    private static final String BASE_PATH = "/ws/v1/";

    private static final int PAGE = 10;
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Set<String> OPEN = Set.of("User/login", "User/register", "User/forgotPassword", "User/logout");
    private static final List<String> RESPONSES = List.of("100", "80", "60", "40", "15");
    private static final String[] CATEGORIES = {"Steps", "Meal Plan", "Weekly Budget", "Habit"};
    /** Question catalogue: {category index, question text}; ids are position + 1. */
    private static final String[][] QUESTIONS = {
            {"0", "Who can walk the most steps?"},
            {"0", "Who can reach the step goal?"},
            {"1", "Who can follow the meal plan best?"},
            {"1", "Who can keep up all five meals?"},
            {"2", "Who can stay within the weekly budget?"},
            {"3", "Who can keep up their habit best?"},
            {"3", "Who can stick to the new habit?"},
    };

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final List<Step> steps = new ArrayList<>();
    private final List<Habit> habits = new ArrayList<>();
    private final List<HabitData> habitData = new ArrayList<>();
    private final List<Meal> meals = new ArrayList<>();
    private final List<Budget> budgets = new ArrayList<>();
    private final List<Challenge> challenges = new ArrayList<>();
    private final List<Note> notes = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int nextId = 1;

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
    }

    /** Starts a server on 127.0.0.1 at port (0 picks a free port). */
    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(port);
        server.http.start();
        return server;
    }

    /** "http://localhost:&lt;port&gt;/ws/v1/", the value for the app's api.base.url setting. */
    public String baseUrl() {
        return "http://localhost:" + http.getAddress().getPort() + BASE_PATH;
    }

    /** The push token User/saveDeviceToken stored for the user with this email, or null. */
    public synchronized String pushToken(String email) {
        User u = byEmail(email);
        return u == null ? null : u.pushToken;
    }

    /** Usage: ApiServer [port]. Runs until the process is ended. */
    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }

    // ---------------------------------------------------------------- records

    private static class User {
        String id, fullName, email, password, gender = "", company = "", contact = "", city = "";
        String picture = "", license, token, notification = "y", sound = "y", pushToken, transactionId;
        LocalDate subscribedOn;
    }

    private static class Step {
        String id, userId;
        LocalDate date;
        long steps, swimming, cycling;

        long total() {
            return steps + swimming + cycling;
        }
    }

    private static class Habit {
        String id, userId, name, description;
        LocalDate start;
    }

    private static class HabitData {
        String id, habitId, userId, response;
        LocalDate date;
    }

    private static class Meal {
        int id;
        String userId;
        LocalDate date;
        boolean[] eaten = new boolean[5];

        int score() {
            int n = 0;
            for (boolean b : eaten) {
                if (b) n++;
            }
            return 20 * n;
        }
    }

    private static class Budget {
        String id, userId, expected, actual = "", verdict = "";
        LocalDate start, end;
    }

    private static class Challenge {
        String id, creatorId, title, description, friendIds, value, perDay, image, created, updated;
        String status = "active";
        int category, question;
        LocalDate start, end;
        List<String> friends;
        /** Friend id to {status row id, status}, in answer order. */
        Map<String, String[]> statuses = new LinkedHashMap<>();
        boolean settled;
    }

    private static class Note {
        String id, challengeId, senderId, receiverId, title, message, type, created;
        boolean read;
    }

    /** An uploaded file part. */
    private static class Upload {
        String filename;
        byte[] bytes;
    }

    /** A failure answered as a non-2xx with {"status":0,"message":...}. */
    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    // ---------------------------------------------------------------- HTTP

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!path.startsWith(BASE_PATH)) {
                throw new Fail(404, "Not found");
            }
            String route = path.substring(BASE_PATH.length()).replaceAll("^/+", "");
            if (route.startsWith("uploads/")) {
                byte[] bytes = uploads.get(route.substring(8));
                if (bytes == null) throw new Fail(404, "File not found");
                send(ex, 200, imageType(bytes), bytes);
                return;
            }
            if (route.startsWith("wellness/webview/")) {
                send(ex, 200, "text/html; charset=utf-8", webPage(route.substring(17)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> f = new HashMap<>();
            Map<String, Upload> files = new HashMap<>();
            readParams(ex, f, files);
            User me = caller(ex);
            if (!OPEN.contains(route) && me == null) {
                throw new Fail(401, "Your session has expired, please log in again");
            }
            settleEnded();
            Object answer = dispatch(route, f, files, me);
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (Fail e) {
            send(ex, e.code, "application/json; charset=utf-8",
                    gson.toJson(map("status", 0, "message", e.getMessage())).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    gson.toJson(map("status", 0, "message", "Server error: " + e)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The user whose token the Vauthtoken header ("Bearer &lt;token&gt;") carries, or null. */
    private User caller(HttpExchange ex) {
        String value = ex.getRequestHeaders().getFirst("Vauthtoken");
        if (value == null || !value.startsWith("Bearer ")) {
            return null;
        }
        return tokens.get(value.substring(7).trim());
    }

    /** Query string, form-urlencoded body and multipart/form-data parts into f (text) and files. */
    private static void readParams(HttpExchange ex, Map<String, String> f, Map<String, Upload> files) throws IOException {
        parseForm(ex.getRequestURI().getRawQuery(), f);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (m.find()) {
                parseMultipart(body, m.group(1), f, files);
            }
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), f);
        }
    }

    private static void parseForm(String s, Map<String, String> f) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            f.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /**
     * Splits the body on "--boundary". A part with a filename is a file (OkHttp sends the app's
     * files as multipart/form-data, not their media type); any other part is a text field.
     */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> f, Map<String, Upload> files) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delimiter, start);
            int headerEnd = indexOf(body, blank, start);
            if (next < 0 || headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            Matcher name = Pattern.compile("(?i)[;\\s]name=\"([^\"]*)\"").matcher(headers);
            Matcher filename = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                if (filename.find()) {
                    Upload upload = new Upload();
                    upload.filename = filename.group(1);
                    upload.bytes = content;
                    files.put(name.group(1), upload);
                } else {
                    f.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static String imageType(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "image/jpeg";
        if (b.length > 3 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "image/gif";
        if (b.length > 11 && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') return "image/webp";
        return "application/octet-stream";
    }

    /** Stores an upload under folder and answers its absolute URL. */
    private String store(String folder, String ownerId, Upload upload) {
        String ext = upload.filename.contains(".")
                ? upload.filename.substring(upload.filename.lastIndexOf('.') + 1).toLowerCase().replaceAll("[^a-z0-9]", "") : "";
        String key = folder + "/" + ownerId + "-" + (nextId++) + (ext.isEmpty() ? "" : "." + ext);
        uploads.put(key, upload.bytes);
        return baseUrl() + "uploads/" + key;
    }

    private static String webPage(String id) {
        String title = id.equals("2") ? "Terms &amp; Conditions" : id.equals("3") ? "Privacy Policy"
                : id.equals("4") ? "About the App" : null;
        if (title == null) {
            throw new Fail(404, "Page not found");
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>Wellness keeps track of your steps, meals, weekly budget and habits, and lets you"
                + " challenge your friends.</p></body></html>";
    }

    // ---------------------------------------------------------------- routes

    private Object dispatch(String route, Map<String, String> f, Map<String, Upload> files, User me) {
        if (route.startsWith("User/get/")) {
            User u = user(route.substring(9));
            if (u != me) {
                throw new Fail(403, "You can only view your own profile");
            }
            return ok("Profile", profile(u));
        }
        switch (route) {
            case "User/login": return login(f);
            case "User/register": return register(f);
            case "User/forgotPassword": {
                User u = byEmail(req(f, "vEmail"));
                if (u == null) throw new Fail(404, "Email not registered");
                return ok("Password reset instructions have been sent to " + u.email, null);
            }
            case "User/logout": {
                User u = tokens.remove(f.getOrDefault("vAuthToken", ""));
                if (me != null) tokens.values().remove(me);
                if (u != null) u.pushToken = null;
                if (me != null) me.pushToken = null;
                return ok("Logged out", null);
            }
            case "User/edit": return editProfile(f, files, me);
            case "User/notificationOnOff":
                user(req(f, "iUserId")).notification = yn(req(f, "eNotificationOnOff"));
                return ok("Notification setting saved", null);
            case "User/notificationSoundOnOff":
                user(req(f, "iUserId")).sound = yn(req(f, "eNotificationSound"));
                return ok("Notification sound setting saved", null);
            case "User/changePassword": {
                if (!me.password.equals(f.getOrDefault("vOldPassword", ""))) throw new Fail(400, "Old password is incorrect");
                String password = req(f, "vNewPassword");
                if (password.length() < 8) throw new Fail(400, "Password must be at least 8 characters");
                if (!password.equals(f.get("cPassword"))) throw new Fail(400, "Passwords do not match");
                me.password = password;
                return ok("Password changed successfully", null);
            }
            case "User/saveDeviceToken":
                me.pushToken = f.getOrDefault("vPushToken", "");
                return ok("Device token saved", null);
            case "User/setSubscribe": {
                User u = user(req(f, "iUserId"));
                if (u != me) throw new Fail(403, "You can only subscribe for yourself");
                u.transactionId = req(f, "iTransactionId");
                u.subscribedOn = today();
                return ok("Subscription activated", null);
            }
            case "User/getSubscriptionStatus":
                return ok("Subscription status", map("eSubscribe", subscribed(user(req(f, "iUserId")))));

            case "Challenge/getQuestionList": return questionList();
            case "Challenge/createChallenge": return createChallenge(f, files);
            case "Challenge/searchUser": return searchUser(f, me);
            case "Challenge/userProfile": {
                User u = user(req(f, "iUserId"));
                int[] s = scores(u);
                return map("status", 1, "message", "User profile", "data", map("User_Profile", map(
                        "vFullName", u.fullName, "vCompanyName", u.company, "vProfilePicture", u.picture,
                        "total_score", str(s[4]), "step_score", str(s[0]), "meal_score", str(s[1]),
                        "budget_score", str(s[2]), "habit_score", str(s[3]))));
            }
            case "Challenge/getMyChallengeList": {
                User u = user(req(f, "iUserId"));
                return challengePage(f, "my_challenge", c -> c.creatorId.equals(u.id) && !ended(c));
            }
            case "Challenge/getOtherChallengeList": {
                User u = user(req(f, "iUserId"));
                return challengePage(f, "other_challenge", c -> c.friends.contains(u.id) && !ended(c)
                        && !"Rejected".equals(statusOf(c, u.id)));
            }
            case "Challenge/getMyChallengeHistory": {
                User u = user(req(f, "iUserId"));
                return challengePage(f, "my_challenge_history",
                        c -> (c.creatorId.equals(u.id) || c.friends.contains(u.id)) && ended(c));
            }
            case "Challenge/getChallengeDetail": return challengeDetail(challenge(req(f, "iChallengeId")));
            case "Challenge/acceptChallengeStatus": return acceptChallenge(f);
            case "Challenge/getUnreadNotificationCount": {
                User u = user(req(f, "iUserId"));
                long unread = notes.stream().filter(n -> n.receiverId.equals(u.id) && !n.read).count();
                return ok("Unread notifications", map("vUnreadNotification", unread));
            }
            case "Challenge/getNotificationList": return notificationList(f);
            case "Challenge/updateNotificationCountAsRead": {
                User u = user(req(f, "iUserId"));
                notes.stream().filter(n -> n.receiverId.equals(u.id)).forEach(n -> n.read = true);
                return ok("Notifications marked as read", null);
            }

            case "Myleader_board/getMyLeaderBoard": return myLeaderBoard(user(req(f, "iUserId")));
            case "Global_leader_board/getGlobalLeaderBoard": return globalLeaderBoard(f);

            case "Steps/addSteps": return addSteps(f);
            case "Steps/editSteps": {
                Step s = step(req(f, "iStepId"), req(f, "iUserId"));
                s.steps = number(f, "vSteps");
                s.swimming = number(f, "vSwimming");
                s.cycling = number(f, "vCycling");
                return ok("Steps updated successfully. Your total for " + s.date + " is " + s.total(), null);
            }
            case "Steps/deleteStep":
                steps.remove(step(req(f, "iStepId"), req(f, "iUserId")));
                return ok("Steps deleted", null);
            case "Steps/getSteps": return getSteps(f);

            case "Habbit/getHabbitListByUser": return habitList(user(req(f, "iUserId")));
            case "Habbit/addHabbits": {
                Habit h = new Habit();
                h.userId = user(req(f, "iUserId")).id;
                h.name = req(f, "vHabitName");
                h.description = req(f, "vDescription");
                h.start = date(req(f, "dStartDate"));
                h.id = str(nextId++);
                habits.add(h);
                return ok("Habit added successfully", null);
            }
            case "Habbit/editHabbit": {
                Habit h = habit(req(f, "iHabitId"));
                h.name = req(f, "vHabitName");
                h.description = req(f, "vDescription");
                return ok("Habit updated successfully", null);
            }
            case "Habbit/deleteHabbit": {
                Habit h = habit(req(f, "iHabitId"));
                habits.remove(h);
                habitData.removeIf(d -> d.habitId.equals(h.id));
                return ok("Habit deleted", null);
            }
            case "Habbit/getHabbitData": return habitDataList(f);
            case "Habbit/addHabbitData": return addHabitData(f);
            case "Habbit/editHabbitData": {
                HabitData d = habitData.stream().filter(x -> x.id.equals(req(f, "iHabitDataId"))).findFirst()
                        .orElseThrow(() -> new Fail(404, "Habit progress not found"));
                d.response = response(f);
                return ok("Habit progress updated successfully", null);
            }
            case "Habbit/deleteHabbitData":
                if (!habitData.removeIf(d -> d.id.equals(req(f, "iHabitDataId")))) throw new Fail(404, "Habit progress not found");
                return ok("Habit progress deleted", null);

            case "Meal_plan/addMealPlan": {
                User u = user(req(f, "iUserId"));
                LocalDate date = date(req(f, "dDate"));
                if (meals.stream().anyMatch(m -> m.userId.equals(u.id) && m.date.equals(date))) {
                    throw new Fail(409, "A meal plan for this date already exists, please edit it");
                }
                Meal m = new Meal();
                m.id = nextId++;
                m.userId = u.id;
                m.date = date;
                m.eaten = mealCodes(req(f, "vMeals"));
                meals.add(m);
                return ok("Meal plan added. Your score for the day is " + m.score() + "%", null);
            }
            case "Meal_plan/editMealPlan": {
                Meal m = meal(req(f, "iMealPlanId"));
                m.eaten = mealCodes(req(f, "vMeals"));
                return ok("Meal plan updated. Your score for the day is " + m.score() + "%", null);
            }
            case "Meal_plan/deleteMealPlan":
                meals.remove(meal(req(f, "iMealPlanId")));
                return ok("Meal plan deleted", null);
            case "Meal_plan/getMealPlan": return mealDays(f);
            case "Meal_plan/getWeekDateRangeList": return mealWeeks(f);

            case "Weekly_budget/addWeeklyBudget": return addBudget(f);
            case "Weekly_budget/getWeeklyBudget": return budgetList(f);
            case "Weekly_budget/compareWeeklyBudget": {
                Budget b = budget(req(f, "iWeekluBudgetId"));
                long actual = number(f, "vActualBudget");
                b.actual = str(actual);
                double r = (actual - Double.parseDouble(b.expected)) / Double.parseDouble(b.expected);
                b.verdict = Math.abs(r) <= 0.10 ? "On par" : r < 0 ? "Under budget" : "Over budget";
                return ok(r < -0.10 ? "Well done! You are under budget"
                        : r > 0.10 ? "You are over budget this week" : "Good job! You are on par with your budget", null);
            }
            case "Weekly_budget/deleteWeeklyBudget":
                budgets.remove(budget(req(f, "iWeekluBudgetId")));
                return ok("Weekly budget deleted", null);
            default:
                throw new Fail(404, "Unknown route " + route);
        }
    }

    // ---------------------------------------------------------------- users

    private Object login(Map<String, String> f) {
        User u = byEmail(req(f, "vEmail"));
        if (u == null || !u.password.equals(f.get("vPassword"))) {
            throw new Fail(401, "Invalid email or password");
        }
        if (u.token == null || !tokens.containsKey(u.token)) {
            u.token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(u.token, u);
        }
        return ok("Login successful", profile(u));
    }

    private Object register(Map<String, String> f) {
        String email = req(f, "vEmail");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "Please enter a valid email");
        if (byEmail(email) != null) throw new Fail(409, "Email already registered");
        String password = req(f, "vPassword");
        if (password.length() < 8) throw new Fail(400, "Password must be at least 8 characters");
        User u = new User();
        u.fullName = req(f, "vFirstName") + " " + req(f, "vLastName");
        u.company = req(f, "vCompanyName");
        u.contact = req(f, "vContactNumber");
        u.email = email;
        u.password = password;
        u.id = str(nextId++);
        u.license = String.format("LIC-%06d", Integer.parseInt(u.id));
        users.add(u);
        return ok("Registered successfully", null);
    }

    private Object editProfile(Map<String, String> f, Map<String, Upload> files, User me) {
        User u = user(req(f, "iUserId"));
        if (u != me) throw new Fail(403, "You can only edit your own profile");
        String email = req(f, "vEmail");
        User other = byEmail(email);
        if (other != null && other != u) throw new Fail(409, "Email already registered");
        u.fullName = req(f, "vFullName");
        u.email = email;
        u.gender = f.getOrDefault("vGender", u.gender);
        u.company = f.getOrDefault("vCompanyName", u.company);
        u.contact = f.getOrDefault("vContactNumber", u.contact);
        u.city = f.getOrDefault("vCity", u.city);
        if (files.containsKey("vProfilePicture")) {
            u.picture = store("profile", u.id, files.get("vProfilePicture"));
        }
        return ok("Profile updated successfully", profile(u));
    }

    private Map<String, Object> profile(User u) {
        int[] s = scores(u);
        return map("iUserId", u.id, "vFullName", u.fullName, "vEmail", u.email, "vGender", u.gender,
                "vCompanyName", u.company, "vContactNumber", u.contact, "vCity", u.city,
                "vProfilePicture", u.picture, "vLicense", u.license, "vAuthToken", u.token == null ? "" : u.token,
                "vActivationToken", "", "eNotificationOnOff", u.notification, "eNotificationSound", u.sound,
                "eSubscribe", subscribed(u), "iPoint", str(s[4]), "iUserType", "2",
                "vUserLevel", str(Math.min(5, s[4] / 80)));
    }

    /** "y" while a transaction recorded by User/setSubscribe is less than a year old. */
    private String subscribed(User u) {
        return u.subscribedOn != null && !today().isAfter(u.subscribedOn.plusYears(1)) ? "y" : "n";
    }

    private Object searchUser(Map<String, String> f, User me) {
        String text = f.getOrDefault("vFullName", "").trim().toLowerCase();
        List<Object> rows = users.stream().filter(u -> u != me && u.fullName.toLowerCase().contains(text))
                .sorted(Comparator.comparing((User u) -> u.fullName.toLowerCase()))
                .map(u -> (Object) map("iUserId", u.id, "vFullName", u.fullName, "vProfilePicture", u.picture))
                .collect(Collectors.toList());
        return ok("Users", map("search_user", page(rows, f), "total_user", rows.size()));
    }

    // ---------------------------------------------------------------- scores

    /** Category scores 0..100 {steps, meal, budget, habit} and their sum. */
    private int[] scores(User u) {
        double stepAvg = steps.stream().filter(s -> s.userId.equals(u.id)).mapToLong(Step::total).average().orElse(0);
        int step = (int) Math.round(Math.min(100, stepAvg / 100));
        int meal = (int) Math.round(meals.stream().filter(m -> m.userId.equals(u.id)).mapToInt(Meal::score).average().orElse(0));
        int budget = (int) Math.round(budgets.stream().filter(b -> b.userId.equals(u.id) && !b.actual.isEmpty())
                .mapToInt(b -> b.verdict.equals("Under budget") ? 100 : b.verdict.equals("On par") ? 80 : 40)
                .average().orElse(0));
        int habit = (int) Math.round(habitData.stream().filter(d -> d.userId.equals(u.id))
                .mapToInt(d -> Integer.parseInt(d.response)).average().orElse(0));
        return new int[]{step, meal, budget, habit, step + meal + budget + habit};
    }

    /** All users, highest total first. */
    private List<User> ranked() {
        Map<User, Integer> totals = new HashMap<>();
        for (User u : users) totals.put(u, scores(u)[4]);
        List<User> list = new ArrayList<>(users);
        list.sort(Comparator.comparing((User u) -> -totals.get(u)).thenComparing(u -> Integer.parseInt(u.id)));
        return list;
    }

    private Object myLeaderBoard(User me) {
        List<User> ranked = ranked();
        List<int[]> all = ranked.stream().map(this::scores).collect(Collectors.toList());
        List<int[]> top = all.subList(0, Math.min(10, all.size()));
        int[] mine = scores(me);
        Map<String, Object> data = new LinkedHashMap<>();
        String[] keys = {"Steps", "Meal", "Budget", "Habit"};
        for (int i = 0; i < 4; i++) {
            final int k = i;
            data.put(keys[i], map("user", str(mine[i]),
                    "all", str((int) Math.round(all.stream().mapToInt(s -> s[k]).average().orElse(0))),
                    "top_ten", str((int) Math.round(top.stream().mapToInt(s -> s[k]).average().orElse(0)))));
        }
        data.put("vMainTotal", str(mine[4]));
        return ok("My leader board", data);
    }

    /** The top 25 by total, paged. */
    private Object globalLeaderBoard(Map<String, String> f) {
        List<Object> rows = new ArrayList<>();
        for (User u : ranked().subList(0, Math.min(25, users.size()))) {
            int[] s = scores(u);
            rows.add(map("iUserId", u.id, "vFullName", u.fullName, "vCompanyName", u.company,
                    "vProfilePicture", u.picture, "step_point", str(s[0]), "meal_point", str(s[1]),
                    "budget_point", str(s[2]), "habit_point", str(s[3]), "login_point", "0", "grandTotal", str(s[4])));
        }
        return ok("Global leader board", map("totalRecords", rows.size(), "users_list", page(rows, f)));
    }

    // ---------------------------------------------------------------- steps

    private Object addSteps(Map<String, String> f) {
        User u = user(req(f, "iUserId"));
        LocalDate date = date(req(f, "dDate"));
        if (steps.stream().anyMatch(s -> s.userId.equals(u.id) && s.date.equals(date))) {
            throw new Fail(409, "Steps already added for this date, please edit them");
        }
        Step s = new Step();
        s.id = str(nextId++);
        s.userId = u.id;
        s.date = date;
        s.steps = number(f, "vSteps");
        s.swimming = number(f, "vSwimming");
        s.cycling = number(f, "vCycling");
        steps.add(s);
        return ok("Steps added successfully. Your total for " + date + " is " + s.total(), null);
    }

    /** Duration 1: each day of the last 7; otherwise one row per Sunday-Saturday week (last n weeks, 0 = all). */
    private Object getSteps(Map<String, String> f) {
        User u = user(req(f, "iUserId"));
        int duration = (int) number(f, "duration");
        List<Step> mine = steps.stream().filter(s -> s.userId.equals(u.id))
                .sorted(Comparator.comparing((Step s) -> s.date).reversed()).collect(Collectors.toList());
        List<Object> rows = new ArrayList<>();
        if (duration == 1) {
            for (Step s : mine) {
                if (!s.date.isBefore(today().minusDays(6)) && !s.date.isAfter(today())) {
                    rows.add(map("iStepId", s.id, "dDate", s.date.toString(), "vSteps", str(s.steps),
                            "vSwimming", str(s.swimming), "vCycling", str(s.cycling), "vTotalbyweek", str(s.total())));
                }
            }
        } else {
            Map<LocalDate, long[]> weeks = new TreeMap<>(Comparator.reverseOrder());
            for (Step s : mine) {
                if (inWeeks(s.date, duration)) {
                    long[] sum = weeks.computeIfAbsent(weekStart(s.date), k -> new long[3]);
                    sum[0] += s.steps;
                    sum[1] += s.swimming;
                    sum[2] += s.cycling;
                }
            }
            weeks.forEach((start, sum) -> rows.add(map("iStepId", "", "dDate", weekLabel(start),
                    "vSteps", str(sum[0]), "vSwimming", str(sum[1]), "vCycling", str(sum[2]),
                    "vTotalbyweek", str(sum[0] + sum[1] + sum[2]))));
        }
        return ok("Steps", map("totalRecords", rows.size(), "week_steps", page(rows, f)));
    }

    private Step step(String id, String userId) {
        return steps.stream().filter(s -> s.id.equals(id) && s.userId.equals(userId)).findFirst()
                .orElseThrow(() -> new Fail(404, "Steps entry not found"));
    }

    // ---------------------------------------------------------------- habits

    private Object habitList(User u) {
        List<Object> rows = new ArrayList<>();
        for (Habit h : habits) {
            if (h.userId.equals(u.id)) {
                double avg = habitData.stream().filter(d -> d.habitId.equals(h.id))
                        .mapToInt(d -> Integer.parseInt(d.response)).average().orElse(0);
                rows.add(map("iHabitId", h.id, "vHabitName", h.name, "vDescription", h.description,
                        "dStartDate", h.start.toString(), "vResponse", str((int) Math.round(avg))));
            }
        }
        return ok("Habits", map("habbit_list", rows));
    }

    private Object addHabitData(Map<String, String> f) {
        User u = user(req(f, "iUserId"));
        Habit h = habit(req(f, "iHabitId"));
        LocalDate date = date(req(f, "dStartDate"));
        if (date.isBefore(h.start)) throw new Fail(400, "The date is before the habit's start date");
        if (date.isAfter(today())) throw new Fail(400, "The date cannot be in the future");
        if (habitData.stream().anyMatch(d -> d.habitId.equals(h.id) && d.date.equals(date))) {
            throw new Fail(409, "Progress for this date is already added, please edit it");
        }
        HabitData d = new HabitData();
        d.id = str(nextId++);
        d.habitId = h.id;
        d.userId = u.id;
        d.date = date;
        d.response = response(f);
        habitData.add(d);
        return ok("Habit progress added successfully", null);
    }

    /** The habit's entries, newest first: duration 1 = last 7 days, n = last 7n days, 0 = all. */
    private Object habitDataList(Map<String, String> f) {
        Habit h = habit(req(f, "iHabitId"));
        int duration = (int) number(f, "duration");
        List<Object> rows = habitData.stream()
                .filter(d -> d.habitId.equals(h.id) && (duration == 0 || !d.date.isBefore(today().minusDays(7L * duration - 1))))
                .sorted(Comparator.comparing((HabitData d) -> d.date).reversed())
                .map(d -> (Object) map("iHabitDataId", d.id, "dStartDate", d.date.toString(), "vResponse", d.response))
                .collect(Collectors.toList());
        return ok("Habit progress", map("totalRecords", rows.size(), "habit_list", page(rows, f)));
    }

    private String response(Map<String, String> f) {
        String value = req(f, "vResponse");
        if (!RESPONSES.contains(value)) throw new Fail(400, "Please select a valid response");
        return value;
    }

    private Habit habit(String id) {
        return habits.stream().filter(h -> h.id.equals(id)).findFirst().orElseThrow(() -> new Fail(404, "Habit not found"));
    }

    // ---------------------------------------------------------------- meal plans

    /** "1,3,5" (B=1, MS=2, L=3, AL=4, D=5) into five flags. */
    private static boolean[] mealCodes(String codes) {
        boolean[] eaten = new boolean[5];
        for (String code : codes.split(",")) {
            int i;
            try {
                i = Integer.parseInt(code.trim());
            } catch (NumberFormatException e) {
                i = 0;
            }
            if (i < 1 || i > 5) throw new Fail(400, "Please select valid meals");
            eaten[i - 1] = true;
        }
        return eaten;
    }

    private Map<String, Object> mealRow(Meal m) {
        List<String> flags = new ArrayList<>();
        for (boolean b : m.eaten) flags.add(b ? "Y" : "N");
        LocalDate start = weekStart(m.date);
        double week = meals.stream().filter(x -> x.userId.equals(m.userId) && weekStart(x.date).equals(start))
                .mapToInt(Meal::score).average().orElse(0);
        return map("iMealPlanId", m.id, "dDate", m.date.toString(), "vMeals", flags,
                "vTotalScore", str(m.score()), "vTotalScoreByWeek", str((int) Math.round(week)));
    }

    /** Daily rows: within dStartDate..dEndDate when given, else the last 7 days (duration 1), 7n days, or all (0). */
    private Object mealDays(Map<String, String> f) {
        User u = user(req(f, "iUserId"));
        int duration = (int) number(f, "duration");
        LocalDate from;
        LocalDate to;
        if (f.get("dStartDate") != null && f.get("dEndDate") != null) {
            from = date(f.get("dStartDate"));
            to = date(f.get("dEndDate"));
        } else {
            from = duration == 0 ? LocalDate.MIN : today().minusDays(7L * duration - 1);
            to = today();
        }
        List<Object> rows = meals.stream()
                .filter(m -> m.userId.equals(u.id) && !m.date.isBefore(from) && !m.date.isAfter(to))
                .sorted(Comparator.comparing((Meal m) -> m.date).reversed())
                .map(m -> (Object) mealRow(m)).collect(Collectors.toList());
        return ok("Meal plans", map("totalRecords", rows.size(), "week_meal", page(rows, f)));
    }

    /** One row per Sunday-Saturday week with plans: the last n weeks, or all (0). */
    private Object mealWeeks(Map<String, String> f) {
        User u = user(req(f, "iUserId"));
        int duration = (int) number(f, "duration");
        Map<LocalDate, List<Integer>> weeks = new TreeMap<>(Comparator.reverseOrder());
        for (Meal m : meals) {
            if (m.userId.equals(u.id) && inWeeks(m.date, duration)) {
                weeks.computeIfAbsent(weekStart(m.date), k -> new ArrayList<>()).add(m.score());
            }
        }
        List<Object> rows = new ArrayList<>();
        weeks.forEach((start, scores) -> {
            String score = str((int) Math.round(scores.stream().mapToInt(Integer::intValue).average().orElse(0)));
            rows.add(map("iMealPlanId", 0, "dDate", weekLabel(start), "vMeals", new ArrayList<String>(),
                    "vTotalScore", score, "vTotalScoreByWeek", score));
        });
        return ok("Meal plans", map("totalRecords", rows.size(), "week_meal", page(rows, f)));
    }

    private Meal meal(String id) {
        return meals.stream().filter(m -> String.valueOf(m.id).equals(id)).findFirst()
                .orElseThrow(() -> new Fail(404, "Meal plan not found"));
    }

    // ---------------------------------------------------------------- budgets

    private Object addBudget(Map<String, String> f) {
        User u = user(req(f, "iUserId"));
        List<Budget> added = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            Budget b = new Budget();
            b.userId = u.id;
            b.start = date(req(f, "dStartDate_" + i));
            b.end = date(req(f, "dEndDate_" + i));
            long expected = number(f, "vExpectedBudget_" + i);
            if (expected <= 0) throw new Fail(400, "Please enter a budget for every week");
            b.expected = str(expected);
            for (Budget x : budgets) {
                if (x.userId.equals(u.id) && !x.start.isAfter(b.end) && !b.start.isAfter(x.end)) {
                    throw new Fail(409, "A budget already exists for the week " + x.start + " to " + x.end);
                }
            }
            added.add(b);
        }
        for (Budget b : added) {
            b.id = str(nextId++);
            budgets.add(b);
        }
        return ok("Weekly budget added successfully", null);
    }

    /** Weeks newest first: duration n keeps weeks ending within the last 7n days (and future ones), 0 all. */
    private Object budgetList(Map<String, String> f) {
        User u = user(req(f, "iUserId"));
        int duration = (int) number(f, "duration");
        List<Object> rows = budgets.stream()
                .filter(b -> b.userId.equals(u.id) && (duration == 0 || !b.end.isBefore(today().minusDays(7L * duration))))
                .sorted(Comparator.comparing((Budget b) -> b.start).reversed())
                .map(b -> (Object) map("iWeekluBudgetId", b.id, "date", b.start + " to " + b.end,
                        "vExpectedBudget", b.expected, "vActualBudget", b.actual, "vMessage", b.verdict))
                .collect(Collectors.toList());
        return ok("Weekly budget", map("totalRecords", rows.size(), "weekly_budget", page(rows, f)));
    }

    private Budget budget(String id) {
        return budgets.stream().filter(b -> b.id.equals(id)).findFirst()
                .orElseThrow(() -> new Fail(404, "Weekly budget not found"));
    }

    // ---------------------------------------------------------------- challenges

    private Object questionList() {
        List<Object> data = new ArrayList<>();
        for (int c = 0; c < CATEGORIES.length; c++) {
            List<Object> questions = new ArrayList<>();
            for (int q = 0; q < QUESTIONS.length; q++) {
                if (Integer.parseInt(QUESTIONS[q][0]) == c) {
                    questions.add(map("iQuestionId", str(q + 1), "vQuestion", QUESTIONS[q][1]));
                }
            }
            data.add(map("iCategoryId", str(c + 1), "vCategoryName", CATEGORIES[c], "questionList", questions));
        }
        return map("status", 1, "message", "Questions", "data", data);
    }

    private Object createChallenge(Map<String, String> f, Map<String, Upload> files) {
        User creator = user(req(f, "iUserId"));
        Challenge c = new Challenge();
        c.creatorId = creator.id;
        c.title = req(f, "vTitle");
        c.description = f.getOrDefault("vDescription", "");
        c.start = date(req(f, "dStartDate"));
        c.end = date(req(f, "dEndDate"));
        if (c.end.isBefore(c.start)) throw new Fail(400, "The end date must not be before the start date");
        c.friends = new ArrayList<>();
        for (String id : req(f, "vFriends").split(",")) {
            User friend = user(id.trim());
            if (friend == creator) throw new Fail(400, "You cannot invite yourself");
            if (!c.friends.contains(friend.id)) c.friends.add(friend.id);
        }
        c.friendIds = String.join(",", c.friends);
        c.category = (int) number(f, "iCategoryId");
        c.question = (int) number(f, "iQuestionId");
        if (c.category < 1 || c.category > CATEGORIES.length || c.question < 1 || c.question > QUESTIONS.length
                || Integer.parseInt(QUESTIONS[c.question - 1][0]) != c.category - 1) {
            throw new Fail(400, "Please select a valid category and question");
        }
        c.value = req(f, "vChallengeValue");
        c.perDay = f.getOrDefault("isPerDay", "0");
        c.id = str(nextId++);
        c.image = files.containsKey("vChallengeImage") ? store("challenge", c.id, files.get("vChallengeImage")) : "";
        c.created = LocalDateTime.now().format(STAMP);
        c.updated = c.created;
        challenges.add(c);
        for (String friend : c.friends) {
            notify(c, creator, user(friend), "challengeCreated", "has challenged you");
        }
        return ok("Challenge created successfully", null);
    }

    private Object challengePage(Map<String, String> f, String key, Predicate<Challenge> filter) {
        List<Object> rows = challenges.stream().filter(filter)
                .sorted(Comparator.comparing((Challenge c) -> Integer.parseInt(c.id)).reversed())
                .map(c -> (Object) map("iChallengeId", c.id, "iUserId", c.creatorId, "vFullName", user(c.creatorId).fullName,
                        "vTitle", c.title, "vQuestion", QUESTIONS[c.question - 1][1], "vCategoryName", CATEGORIES[c.category - 1],
                        "vChallengeImage", c.image, "dStartDate", c.start.toString(), "dEndDate", c.end.toString(),
                        "vFriends", friendNames(c)))
                .collect(Collectors.toList());
        return map("status", 1, "message", "Challenges", "data", map(key, page(rows, f), "total_challenge", rows.size()));
    }

    private Object challengeDetail(Challenge c) {
        User creator = user(c.creatorId);
        List<Object> statuses = new ArrayList<>();
        c.statuses.forEach((friend, row) -> statuses.add(map("iChallengeStatusId", row[0], "iFriendId", friend,
                "vFriends", user(friend).fullName, "vChallengeStatus", row[1])));
        return ok("Challenge detail", map("challenge_detail", map(
                "iChallengeId", c.id, "iUserId", c.creatorId, "vFullName", creator.fullName,
                "vCompanyName", creator.company, "vProfilePicture", creator.picture, "vTitle", c.title,
                "vDescription", c.description, "iCategoryId", str(c.category), "vCategoryName", CATEGORIES[c.category - 1],
                "iQuestionId", str(c.question), "vQuestion", QUESTIONS[c.question - 1][1], "vChallengeValue", c.value,
                "vChallengeImage", c.image, "dStartDate", c.start.toString(), "dEndDate", c.end.toString(),
                "iFriendIds", c.friendIds, "vFriends", friendNames(c), "eStatus", c.status,
                "dCreatedDate", c.created, "dUpdatedDate", c.updated, "challenge_status", statuses)));
    }

    /** "y" records "In Progress", "n" records "Rejected"; either tells the creator. */
    private Object acceptChallenge(Map<String, String> f) {
        Challenge c = challenge(req(f, "iChallengeId"));
        User friend = user(req(f, "iFriendId"));
        if (!c.friends.contains(friend.id)) throw new Fail(400, "You are not invited to this challenge");
        if (ended(c)) throw new Fail(400, "This challenge has already ended");
        String answer = req(f, "vChallengeStatus");
        if (!answer.equals("y") && !answer.equals("n")) throw new Fail(400, "Please accept or reject the challenge");
        boolean accepted = answer.equals("y");
        c.statuses.put(friend.id, new String[]{str(nextId++), accepted ? "In Progress" : "Rejected"});
        c.updated = LocalDateTime.now().format(STAMP);
        notify(c, friend, user(c.creatorId), accepted ? "requestAccepted" : "requestRejected",
                accepted ? "has accepted your challenge" : "has rejected your challenge");
        return ok(accepted ? "Challenge accepted" : "Challenge rejected", null);
    }

    /**
     * Decides every ended challenge once: each friend "In Progress" becomes "Won" or "Loss" by the
     * category's measure over the challenge's days, and the friend and the creator are told.
     */
    private void settleEnded() {
        for (Challenge c : challenges) {
            if (c.settled || !ended(c)) {
                continue;
            }
            c.settled = true;
            c.status = "completed";
            User creator = user(c.creatorId);
            for (Map.Entry<String, String[]> e : c.statuses.entrySet()) {
                if (!e.getValue()[1].equals("In Progress")) {
                    continue;
                }
                User friend = user(e.getKey());
                String result = won(c, friend) ? "Won" : "Loss";
                e.getValue()[1] = result;
                String ending = "Challenge " + c.title + " has ended";
                notify(c, creator, friend, result, ending + (result.equals("Won") ? ": you won" : ": you lost"));
                // The app strips "<sender> " from the message, so the friend's name comes last.
                notify(c, friend, creator, result, ending + (result.equals("Won") ? ". Won: " : ". Lost: ") + friend.fullName);
            }
        }
    }

    private boolean won(Challenge c, User u) {
        double target;
        try {
            target = Double.parseDouble(c.value.trim());
        } catch (NumberFormatException e) {
            return false;
        }
        if (c.category == 3) {
            Budget week = budgets.stream().filter(b -> b.userId.equals(u.id) && !b.actual.isEmpty()
                    && !b.start.isAfter(c.end) && !c.start.isAfter(b.end)).findFirst().orElse(null);
            return week != null && Double.parseDouble(week.actual) <= target;
        }
        List<Double> days = new ArrayList<>();
        for (LocalDate d = c.start; !d.isAfter(c.end); d = d.plusDays(1)) {
            final LocalDate day = d;
            if (c.category == 1) {
                days.add((double) steps.stream().filter(s -> s.userId.equals(u.id) && s.date.equals(day)).mapToLong(Step::total).sum());
            } else if (c.category == 2) {
                days.add((double) meals.stream().filter(m -> m.userId.equals(u.id) && m.date.equals(day)).mapToInt(Meal::score).sum());
            } else {
                days.add(habitData.stream().filter(h -> h.userId.equals(u.id) && h.date.equals(day))
                        .mapToInt(h -> Integer.parseInt(h.response)).average().orElse(0));
            }
        }
        if ("1".equals(c.perDay)) {
            return days.stream().allMatch(v -> v >= target);
        }
        double measure = c.category == 1 ? days.stream().mapToDouble(Double::doubleValue).sum()
                : days.stream().mapToDouble(Double::doubleValue).average().orElse(0);
        return measure >= target;
    }

    /**
     * Adds a notification-list entry. vMessage is HTML (the app renders it with Html.fromHtml) and
     * starts with the sender's name and a space, which the app strips and re-adds for some types.
     */
    private void notify(Challenge c, User sender, User receiver, String type, String text) {
        Note n = new Note();
        n.id = str(nextId++);
        n.challengeId = c.id;
        n.senderId = sender.id;
        n.receiverId = receiver.id;
        n.title = c.title;
        n.type = type;
        n.message = esc(sender.fullName) + " " + esc(text);
        n.created = LocalDateTime.now(ZoneOffset.UTC).format(STAMP);
        notes.add(n);
    }

    private Object notificationList(Map<String, String> f) {
        User u = user(req(f, "iUserId"));
        List<Object> rows = new ArrayList<>();
        for (int i = notes.size() - 1; i >= 0; i--) {
            Note n = notes.get(i);
            if (n.receiverId.equals(u.id)) {
                User sender = user(n.senderId);
                rows.add(map("iNotificationID", n.id, "iChallengeId", n.challengeId, "iSenderID", n.senderId,
                        "vSender", esc(sender.fullName), "iReceiverID", n.receiverId, "vReceiver", u.fullName,
                        "vProfilePicture", sender.picture, "vTitle", n.title, "vMessage", n.message, "vType", n.type,
                        "isRead", n.read ? "1" : "0", "dtCreatedDate", n.created));
            }
        }
        return ok("Notifications", map("total_notification", rows.size(), "notifiaction_list", page(rows, f)));
    }

    private String friendNames(Challenge c) {
        return c.friends.stream().map(id -> user(id).fullName).collect(Collectors.joining(", "));
    }

    private static String statusOf(Challenge c, String userId) {
        String[] row = c.statuses.get(userId);
        return row == null ? null : row[1];
    }

    private boolean ended(Challenge c) {
        return today().isAfter(c.end);
    }

    private Challenge challenge(String id) {
        return challenges.stream().filter(c -> c.id.equals(id)).findFirst()
                .orElseThrow(() -> new Fail(404, "Challenge not found"));
    }

    // ---------------------------------------------------------------- helpers

    private LocalDate today() {
        return LocalDate.now();
    }

    /** The Sunday that starts d's week. */
    private static LocalDate weekStart(LocalDate d) {
        return d.minusDays(d.getDayOfWeek().getValue() % 7);
    }

    private static String weekLabel(LocalDate start) {
        return start + " to " + start.plusDays(6);
    }

    /** Whether d falls in the last n weeks (this week included); n = 0 means any week. */
    private boolean inWeeks(LocalDate d, int n) {
        return n == 0 || !weekStart(d).isBefore(weekStart(today()).minusWeeks(n - 1));
    }

    private User user(String id) {
        return users.stream().filter(u -> u.id.equals(id)).findFirst().orElseThrow(() -> new Fail(404, "User not found"));
    }

    private User byEmail(String email) {
        return users.stream().filter(u -> u.email.equalsIgnoreCase(email.trim())).findFirst().orElse(null);
    }

    private static String req(Map<String, String> f, String key) {
        String value = f.get(key);
        if (value == null || value.trim().isEmpty()) {
            throw new Fail(400, key + " is required");
        }
        return value.trim();
    }

    /** A whole number field; missing or empty counts as 0. */
    private static long number(Map<String, String> f, String key) {
        String value = f.getOrDefault(key, "").trim();
        if (value.isEmpty()) return 0;
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new Fail(400, key + " must be a number");
        }
    }

    private static LocalDate date(String value) {
        try {
            return LocalDate.parse(value.trim());
        } catch (DateTimeParseException e) {
            throw new Fail(400, "Dates must be yyyy-MM-dd: " + value);
        }
    }

    private static String yn(String value) {
        if (!value.equals("y") && !value.equals("n")) throw new Fail(400, "The value must be y or n");
        return value;
    }

    private static List<Object> page(List<Object> rows, Map<String, String> f) {
        int offset = (int) Math.max(0, number(f, "offset"));
        return new ArrayList<>(rows.subList(Math.min(offset, rows.size()), Math.min(offset + PAGE, rows.size())));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String str(long n) {
        return String.valueOf(n);
    }

    private static Map<String, Object> ok(String message, Object data) {
        return data == null ? map("status", 1, "message", message) : map("status", 1, "message", message, "data", data);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }
}
