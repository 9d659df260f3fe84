// Part of the local replacement for the app's servers (the backends behind the Retrofit providers,
// Aliyun OSS, the YS7 token service and HeWeather), which can't be had here. Written from the
// Retrofit interfaces com.allarix.lib_network.net.HttpService, com.hzy.net.HttpService and
// com.net.HttpService, the entities they name and what the screens do with the replies.
package com.allarix.localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static com.allarix.localserver.Endpoint.get;
import static com.allarix.localserver.Endpoint.post;
import static com.allarix.localserver.Endpoint.put;

/**
 * The endpoint table: every path the app calls, under any service, with the collection it works
 * on. Lists filter by the parameters of the same name as the record's fields (see Endpoint).
 * Every service answers every row, so e.g. "project" holds the projects of all the providers.
 */
final class Endpoints {

    /** Groups of app/map/waterResource/map/find/all, by a water resource's "category". */
    private static final String[] WATER_RESOURCE_GROUPS = {"river", "lake", "reservoir", "irrigationArea",
            "waterPlace", "pumpingStation", "waterWorks", "waterPowerStation", "laochi", "dringingWater"};
    /** Groups of app/map/find/water/project/by/waterResource, by a water project's "category". */
    private static final String[] WATER_PROJECT_GROUPS = {"laochi", "waterPlace", "pumpingStation", "waterWorks",
            "waterPowerStation", "dringingWater"};

    private Endpoints() {
    }

    static List<Endpoint> table() {
        List<Endpoint> table = new ArrayList<>();

        // ---- accounts and tokens ----
        // A new JWT for the user with the phone; the reply carries it bare (lib_network, com.net)
        // and in the envelope (com.hzy).
        table.add(get("api/token/refresh").answer(Endpoints::refreshToken));
        table.add(get("user/is/admin").answer(Endpoints::isAdmin));
        table.add(get("authent/mobile/version").answer(latest("appVersion")).wrapped());

        // ---- YS7 token service (open.ys7.com/api/lapp/token/get) and HeWeather (s6/weather/now) ----
        table.add(post("api/lapp/token/get").answer(Endpoints::ys7Token));
        table.add(get("s6/weather/now").answer(Endpoints::weather));

        // ---- monitor stations (qqsl-test, monitor) ----
        table.add(get("station/token").answer(Endpoints::monitorToken).wrapped());
        table.add(get("station/details/{id}").detail("station", "id").wrapped());
        table.add(get("station/sensor/details/{id}").detail("sensor", "id").wrapped());
        table.add(get("station/camera/details/{id}").detail("camera", "id").wrapped());
        table.add(get("station/zTree/list").list("stationTree").wrapped());
        table.add(get("sensor/data/day").answer(Endpoints::sensorDataDay).wrapped());

        // ---- Xining warning (serve) ----
        table.add(get("waters").list("waterStation"));
        table.add(get("rains").list("rainStation"));
        table.add(get("builds/rainStation").list("rainStation"));
        table.add(get("builds/projectStation").list("projectStation"));
        table.add(get("water/resource/project").list("resourceProject"));
        table.add(get("water/resource/all").list("river"));
        table.add(get("regions").list("region"));
        table.add(get("map/cameras").list("camera"));
        table.add(get("camera").detail("camera", "id"));
        table.add(get("warning/now").list("warning"));
        table.add(get("disaster/alarm/now").list("disasterAlarm"));
        table.add(get("inundationAnalysis/all").list("inundationAnalysis"));
        table.add(get("inundationAnalysis").detail("inundationAnalysis", "id"));
        table.add(get("inundationAnalysis/data").detail("inundationData", "id"));
        table.add(get("cruise/record/enum").list("cruiseClassify"));

        // ---- buildings, sensors, shapes ----
        table.add(get("build").detail("building", "id").beforeReply(objectFiles("uuid")));
        table.add(put("build").update("building", "id"));
        table.add(post("build/lofting").answer(Endpoints::loftBuildings));
        table.add(get("buildings").detail("building", "id"));
        table.add(get("sensor").detail("sensor", "sensorId"));
        table.add(get("shape/detail").detail("shape", "shapeId"));
        table.add(get("shape/builds").list("building"));
        table.add(get("shape/map/shape/lists/{id}").list("shape").field("id", "projectId").wrapped());
        table.add(get("shape/build/fieldWork/type/list").list("fieldWorkType").wrapped());

        // ---- projects ----
        table.add(get("project").list("project"));
        table.add(post("project").create("project").beforeStore(unique("project", "number")).beforeStore(stamp("modifiedDate"))
                .beforeStore(Endpoints::newProject));
        table.add(get("project/{projectId}").detail("project", "projectId"));
        table.add(get("project/pageable/search").page("project").firstPage(1).field("projectName", "name").contains("projectName"));
        table.add(get("map/projects").list("project"));
        table.add(get("project/create/properties").answer(latest("createProperties")));
        table.add(get("project/shape/{projectId}").list("shape"));
        table.add(get("project/simple/shape/{projectId}").list("shapeTree"));
        table.add(get("project/builds/{projectId}").list("building"));
        table.add(get("project/buildings").list("building"));
        table.add(get("project/sensors/{projectId}").list("sensor"));
        table.add(get("project/workPoint").answer(Endpoints::workPointUploads));
        table.add(get("workPoint").detail("workPoint", "id").beforeReply(objectFiles("code"))
                .beforeReply(Endpoints::pointAttribute));
        table.add(post("workPoint/upload").answer(Endpoints::uploadWorkPoints));
        table.add(get("project/unit").list("projectUnit"));
        table.add(get("project/unit/{projectId}").list("projectPhase"));
        table.add(post("project/value").create("elementValue").beforeStore(Endpoints::elementValues).answers(Endpoint.Created.FLAG));
        table.add(post("element/elementGroup").create("elementGroup").answers(Endpoint.Created.ID).wrapped());
        table.add(get("project/files").answer(Endpoints::projectFiles));
        table.add(get("project/department/users").list("user"));
        table.add(get("unit/project/users").list("user"));

        // ---- field work (外业) ----
        table.add(get("fieldWork/getFieldWorkPointWithLocation").answer(Endpoints::nearWorkPoints).wrapped());
        table.add(post("fieldWork/saveFieldWork").answer(Endpoints::saveFieldWork).wrapped());
        table.add(get("fieldWork/getGeologyJson").answer(latest("geologyJson")).wrapped());
        table.add(get("filed/work/construct").list("buildJson"));

        // ---- patrols (cruise) of the irrigation, drinking, supply and warning providers ----
        table.add(post("cruise/create").create("cruise").beforeStore(jsonText("path", "coor"))
                .beforeStore(Endpoints::cruiseRecords).beforeStore(caller("userId", "userName")).beforeStore(stamp("createdDate"))
                .beforeStore(Endpoints::cruiseSummary));
        table.add(post("cruise").create("cruise").beforeStore(jsonText("path", "coor"))
                .beforeStore(Endpoints::cruiseRecords).beforeStore(caller("userId", "userName")).beforeStore(stamp("createdDate")));
        table.add(get("cruise/detail").detail("cruise", "id").beforeReply(elementFiles("records", "instanceId"))
                .beforeReply(Endpoints::cruiseTicket));
        table.add(get("cruise").detail("cruise", "id").beforeReply(elementFiles("records", "instanceId"))
                .beforeReply(Endpoints::cruiseTicket));
        table.add(get("cruise/all").page("cruise").ignore("period", "problem").condition(Endpoints::cruiseInPeriod)
                .condition(Endpoints::cruiseWithProblem));
        table.add(get("cruise/app/cruise/lists").list("patrol").wrapped());
        table.add(get("cruise/app/account/cruise/lists").list("patrol").wrapped());
        table.add(get("cruise/app/cruise/details/{id}").detail("patrol", "id").wrapped());
        table.add(get("cruise/app/account/details/{id}").detail("patrol", "id").wrapped());
        table.add(get("cruise/app/ticket/lists").list("patrolTicket").wrapped());
        table.add(get("cruise/app/account/ticket/lists").list("patrolTicket").wrapped());
        table.add(post("cruise/app/account/cruise/add").answer(Endpoints::submitPatrol).wrapped());
        // The caller's daily and temporary tickets ("cruiseTicket", by "type"): open until a patrol
        // (cruise/create) names one as its ticketId; the finished ones as the patrols made on them.
        for (String type : new String[]{"daily", "temporary"}) {
            table.add(get("cruise/ticket/" + type).answer(openTickets(type.toUpperCase(Locale.ROOT))));
            table.add(get("cruise/ticket/" + type + "/finish").answer(finishedTickets(type.toUpperCase(Locale.ROOT))));
        }

        // ---- construction: sites, acceptance, logs, notices ----
        table.add(get("construction/tree").list("constructionTree"));
        table.add(get("constructionSite").detail("constructionSite", "id").beforeReply(objectFiles("instanceId")));
        table.add(post("constructionSite").create("constructionSite").beforeStore(stamp("modifyDate")));
        table.add(get("project/constructionSite").list("constructionSite"));
        table.add(get("gd/acceptance/status").list("acceptanceStatus"));
        table.add(post("construction/acceptance").create("acceptance").beforeStore(Endpoints::constructionFinished)
                .beforeStore(caller("applyUserId", "applyUserName")).beforeStore(stamp("createTime"))
                .fixed("status", "dsp").beforeStore(Endpoints::acceptanceStatusName));
        table.add(get("construction/acceptance").detail("acceptance", "id").beforeReply(objectFiles("ossKey"))
                .beforeReply(elementFiles("approvals", "uuid")));
        table.add(get("construction/acceptance/list/dsp").list("acceptance").fixed("status", "dsp"));
        table.add(get("construction/acceptance/list/confirmed").list("acceptance").fixed("status", "confirmed"));
        table.add(post("construction/acceptance/list").list("acceptance").ignore("constructionName")
                .range("startTime", "endTime", "createTime"));
        table.add(post("construction/acceptance/approve").answer(Endpoints::approve));
        table.add(get("daily/prop").answer(latest("dailyProp")));
        table.add(post("construction/log").create("workLog").beforeStore(parsedInto("materials", "materialUseList"))
                .beforeStore(parsed("mechanicalEquipment")).beforeStore(parsed("peoplesUser"))
                .beforeStore(constructionName()).beforeStore(caller("applyUserId", "applyUserName"))
                .beforeStore(stamp("createTime")).answers(Endpoint.Created.FLAG));
        table.add(get("construction/log").detail("workLog", "id").beforeReply(objectFiles("uuid")));
        table.add(post("supervision/log").create("supervisionLog").beforeStore(constructionName())
                .beforeStore(caller("applyUserId", "applyUserName")).beforeStore(stamp("createTime"))
                .answers(Endpoint.Created.FLAG));
        table.add(get("supervision/log").detail("supervisionLog", "id").beforeReply(objectFiles("uuid")));
        for (String owner : new String[]{"self", "department"}) {
            table.add(post(owner + "/construction/logs").page("workLog").ignore("constructionName")
                    .range("startTime", "endTime", "createTime"));
            table.add(post(owner + "/supervision/logs").page("supervisionLog").ignore("constructionName")
                    .range("startTime", "endTime", "createTime"));
        }
        table.add(post("notice/page").page("notice").range("createdTime", "endTime", "modifyTime"));
        table.add(get("company/queryArticles").list("article").wrapped());

        // ---- files kept in OSS ----
        table.add(get("oss/getFileUrl").answer(Endpoints::fileUrl).wrapped());
        table.add(get("oss/objectFiles1").answer(Endpoints::bucketFiles).wrapped());
        table.add(get("oss/objectMediaFiles").list("mediaFile").wrapped());

        // ---- water resources and intakes (water-resource) ----
        table.add(get("intake/waterResource").list("waterResource"));
        table.add(get("intake/waterResource/detail").detail("waterResource", "id"));
        table.add(get("intake/map/waterResource/detail").detail("waterResource", "id"));
        table.add(get("intake/map/builds").list("intake"));
        table.add(get("intake/map/water/intake").list("intake"));
        table.add(get("intake/map/build").detail("intake", "id"));
        table.add(get("intake/map/sections").list("section"));
        table.add(get("intake/map/water/sections").list("section"));
        table.add(get("intake/map/waterPlace").list("waterPlace"));
        table.add(get("intake/map/water/waterPlace").list("waterPlace"));
        table.add(get("intake/waterPlace").detail("waterPlace", "id"));
        table.add(get("intake/map/waterFunction").list("waterFunction"));
        table.add(get("intake/map/water/waterFunction/all").list("waterFunction"));

        // ---- river chief (hzy; com.net answers the same map paths) ----
        table.add(get("app/map/waterResource/map/find/all").group("waterResource", WATER_RESOURCE_GROUPS).wrapped());
        table.add(get("app/map/waterResource/detail/{id}").detail("waterResource", "id").wrapped());
        table.add(get("app/map/waterResource/coors/{waterResourceId}").detail("waterResource", "waterResourceId").wrapped());
        table.add(get("app/map/segment/find/all/by/waterResource").list("segment").wrapped());
        table.add(get("app/map/segment/detail/{id}").detail("segment", "id").wrapped());
        table.add(get("app/map/build/find/all/by/waterResource").list("waterBuild").wrapped());
        table.add(get("app/map/build/detail/{id}").detail("waterBuild", "id").wrapped());
        table.add(get("app/cruise/build/find/all/by/waterResource").list("waterBuild").wrapped());
        table.add(get("app/cruise/build/detail/{id}").detail("waterBuild", "id").wrapped());
        table.add(get("app/map/find/water/project/by/waterResource").group("waterProject", WATER_PROJECT_GROUPS).wrapped());
        table.add(get("app/map/protect/lines/{waterResourceId}").list("protectLine").wrapped());
        table.add(get("app/map/protect/areas/{waterResourceId}").list("protectArea").wrapped());
        table.add(get("app/map/section/find/all").list("section").wrapped());
        table.add(get("app/map/panorama/find/all").list("panorama").wrapped());
        table.add(get("app/map/panorama/show/{code}").answer(Endpoints::panoramaPage).html());
        table.add(get("app/map/matter/find/all").list("matter").wrapped());
        table.add(get("app/cruise/matter/detail/{id}").detail("matter", "id").wrapped());
        table.add(get("app/workbench/matter/detail/{id}").detail("matter", "id").wrapped());
        table.add(get("app/map/complaint/find/all").list("complaint").wrapped());
        table.add(get("app/cruise/complaint/detail/{id}").detail("complaint", "id").wrapped());
        table.add(get("app/workbench/complaint/detail/{id}").detail("complaint", "id").wrapped());
        table.add(get("app/cruise/matter/generate/code").answer(Endpoints::matterCode).wrapped());
        table.add(post("app/cruise/cruise/record/mater/register").create("matter").beforeStore(stamp("createTime"))
                .beforeStore(stamp("registerDate")).beforeStore(Endpoints::matterPlace).answers(Endpoint.Created.ID).wrapped());
        table.add(get("app/cruise/subHz/cruiser/cleaner/find/by/segment").list("user").wrapped());
        table.add(post("app/cruise/cruise/record/ticket/create").create("riverTicket").beforeStore(stamp("createTime"))
                .beforeStore(join("userId", "user", "name", "userName")).beforeStore(join("userId", "user", "regionName", "regionName"))
                .beforeStore(join("userId", "user", "rolesC", "roleC")).beforeStore(join("userId", "user", "phone", "userPhone"))
                .answers(Endpoint.Created.ID).wrapped());
        table.add(get("app/cruise/cruise/ticket/detail/{id}").detail("riverTicket", "id").beforeReply(Endpoints::ticketCruiseResult).wrapped());
        table.add(riverCruise(post("app/cruise/cruise/daily/create"), "DAILY"));
        table.add(riverCruise(post("app/cruise/cruise/special/create"), "SPECIAL"));
        table.add(riverCruise(post("app/cruise/cruise/create"), "TICKET"));
        table.add(get("app/cruise/cruise/detail/{id}").detail("riverCruise", "id").beforeReply(Endpoints::riverRecordLinks).wrapped());
        table.add(get("app/cruise/cruise/record/detail/{id}").answer(element("riverCruise", "record")).wrapped());
        return table;
    }

    private static Endpoint riverCruise(Endpoint endpoint, String type) {
        return endpoint.create("riverCruise").fixed("type", type).beforeStore(jsonText("pathGcj"))
                .beforeStore(numbered("riverCruise", "record")).beforeStore(Endpoints::riverCruiseRecords).beforeStore(caller("userId", "userName"))
                .beforeStore(join("segmentId", "segment", "name", "segmentName")).beforeStore(stamp("createTime"))
                .answers(Endpoint.Created.ID).wrapped();
    }

    /**
     * The river chief's records ("record") as the replay reads them: "buildName" (of the "buildId"
     * sent), "ticketId" (the work order sent as "ticket" becomes a ticket), "classifyC" and "description",
     * the names that the problem types ("riverCruiseClassify": classify, classifyC, types [{type,
     * typeC}]) give the "classify" and the "recordTypes" (enum names joined by commas) sent.
     */
    private static void riverCruiseRecords(ApiRequest request, LocalServer server, JsonObject cruise) {
        for (JsonObject record : elements(cruise, "record")) {
            join("buildId", "waterBuild", "name", "buildName").apply(request, server, record);
            JsonElement ticket = record.get("ticket");
            if (ticket != null && ticket.isJsonObject() && !record.has("ticketId")) {
                JsonObject made = ticket.getAsJsonObject().deepCopy();
                made.add("cruiseRecordId", record.get("id"));
                stamp("createTime").apply(request, server, made);
                riverTicketAssignee(request, server, made);
                record.add("ticketId", server.store.create("riverTicket", made).get("id"));
            }
            JsonElement classify = record.get("classify");
            JsonObject named = classify == null || !classify.isJsonPrimitive() ? null
                    : server.store.find("riverCruiseClassify", "classify", classify.getAsString());
            if (named == null || record.has("classifyC")) {
                continue;
            }
            copy(named, "classifyC", record, "classifyC");
            JsonElement recordTypes = record.get("recordTypes");
            List<String> names = new ArrayList<>();
            for (String type : recordTypes == null || !recordTypes.isJsonPrimitive() ? new String[0] : recordTypes.getAsString().split(",")) {
                for (JsonObject item : elements(named, "types")) {
                    if (RecordStore.matches(item.get("type"), type) && item.has("typeC")) {
                        names.add(item.get("typeC").getAsString());
                    }
                }
            }
            if (!record.has("description")) {
                record.addProperty("description", String.join(",", names));
            }
        }
    }

    /** A ticket sent in a river chief's record takes its assignee's name, region, role and phone, as a created one does. */
    private static void riverTicketAssignee(ApiRequest request, LocalServer server, JsonObject ticket) {
        join("userId", "user", "name", "userName").apply(request, server, ticket);
        join("userId", "user", "regionName", "regionName").apply(request, server, ticket);
        join("userId", "user", "rolesC", "roleC").apply(request, server, ticket);
        join("userId", "user", "phone", "userPhone").apply(request, server, ticket);
    }

    /**
     * A river chief's record takes the ticket and the event registered on it later (their
     * "cruiseRecordId") where it names none.
     */
    private static void riverRecordLinks(ApiRequest request, LocalServer server, JsonObject cruise) {
        for (JsonObject record : elements(cruise, "record")) {
            for (String[] link : new String[][]{{"riverTicket", "ticketId"}, {"matter", "matterId"}}) {
                JsonObject made = server.store.find(link[0], "cruiseRecordId", record.get("id").getAsString());
                if (made != null && (!record.has(link[1]) || RecordStore.matches(record.get(link[1]), "0"))) {
                    record.add(link[1], made.get("id"));
                }
            }
        }
    }

    /** A river chief's ticket without a "cruiseResult" takes the "result" of the patrol made on it. */
    private static void ticketCruiseResult(ApiRequest request, LocalServer server, JsonObject ticket) {
        JsonObject cruise = server.store.find("riverCruise", "ticketId", ticket.get("id").getAsString());
        if (cruise != null && !ticket.has("cruiseResult")) {
            copy(cruise, "result", ticket, "cruiseResult");
        }
    }

    /**
     * An event registered on a river chief's record takes the record's place ("coorGcj", "address")
     * and the name of the water resource of the patrol's segment ("waterResourceName").
     */
    private static void matterPlace(ApiRequest request, LocalServer server, JsonObject matter) {
        JsonElement recordId = matter.get("cruiseRecordId");
        for (JsonObject cruise : server.store.all("riverCruise")) {
            for (JsonObject record : elements(cruise, "record")) {
                if (recordId != null && RecordStore.matches(record.get("id"), recordId.getAsString())) {
                    copy(record, "coorGcj", matter, "coorGcj");
                    copy(record, "address", matter, "address");
                    join("segmentId", "segment", "waterResourceId", "waterResourceId").apply(request, server, cruise);
                    join("waterResourceId", "waterResource", "name", "waterResourceName").apply(request, server, cruise);
                    copy(cruise, "waterResourceName", matter, "waterResourceName");
                }
            }
        }
    }

    // ---- decorations ----

    /** Sets the field to the current time (ms) unless the record has it. */
    private static Endpoint.Decoration stamp(String field) {
        return (request, server, record) -> {
            if (!record.has(field) || record.get(field).isJsonNull()) {
                record.addProperty(field, System.currentTimeMillis());
            }
        };
    }

    /** Sets the caller's user id (and name) from the user whose jwtToken the call carries. */
    private static Endpoint.Decoration caller(String idField, String nameField) {
        return (request, server, record) -> {
            JsonObject user = server.caller(request);
            if (user != null) {
                record.add(idField, user.get("id"));
                record.add(nameField, user.get("name"));
            }
        };
    }

    /** A field sent as JSON text ("[{...}]") is kept as the JSON it holds. */
    private static Endpoint.Decoration parsed(String field) {
        return parsedInto(field, field);
    }

    private static Endpoint.Decoration parsedInto(String field, String into) {
        return (request, server, record) -> {
            JsonElement value = record.get(field);
            if (value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                try {
                    record.add(into, JsonParser.parseString(value.getAsString()));
                } catch (RuntimeException e) {
                    throw new ApiException(400, field + " is not JSON");
                }
            }
        };
    }

    /**
     * Fields that the client sends as JSON text ("[{...}]", "{...}") and the detail entities read
     * as lists or objects are kept as the JSON they hold, wherever they sit in the record (in a
     * patrol's records too). Other text stays as it is.
     */
    private static Endpoint.Decoration jsonText(String... fields) {
        return (request, server, record) -> parseJsonText(record, Arrays.asList(fields));
    }

    private static void parseJsonText(JsonElement element, List<String> fields) {
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                parseJsonText(item, fields);
            }
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            for (String field : fields) {
                JsonElement value = object.get(field);
                String text = value != null && value.isJsonPrimitive() ? value.getAsString().trim() : "";
                if (text.startsWith("{") || text.startsWith("[")) {
                    parsed(field).apply(null, null, object);
                }
            }
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                parseJsonText(entry.getValue(), fields);
            }
        }
    }

    /**
     * A patrol's records ("records") as the detail entities read them: "typeC", the name that the
     * problem types (cruise/record/enum, "cruiseClassify") give the "type" sent; and the position's
     * longitude under "lon" as well as "lng" (the replays read one or the other).
     */
    private static void cruiseRecords(ApiRequest request, LocalServer server, JsonObject cruise) {
        JsonElement records = cruise.get("records");
        if (records == null || !records.isJsonArray()) {
            return;
        }
        for (JsonElement element : records.getAsJsonArray()) {
            JsonObject record = element.getAsJsonObject();
            JsonElement type = record.get("type");
            JsonObject classify = type == null || !type.isJsonPrimitive() ? null
                    : server.store.find("cruiseClassify", "type", type.getAsString());
            if (classify != null && !record.has("typeC")) {
                copy(classify, "typeC", record, "typeC");
            }
            JsonElement coor = record.get("coor");
            if (coor != null && coor.isJsonObject() && !coor.getAsJsonObject().has("lon")) {
                copy(coor.getAsJsonObject(), "lng", coor.getAsJsonObject(), "lon");
            }
        }
    }

    /**
     * What the patrol list (cruise/all) shows of a patrol as the seeded ones hold it: its ticket's
     * "title" (when it has none) and its records as "problemNum" and "problem".
     */
    private static void cruiseSummary(ApiRequest request, LocalServer server, JsonObject cruise) {
        JsonElement ticketId = cruise.get("ticketId");
        JsonObject ticket = ticketId == null || !ticketId.isJsonPrimitive() ? null
                : server.store.find("cruiseTicket", "id", ticketId.getAsString());
        if (ticket != null && !cruise.has("title")) {
            copy(ticket, "title", cruise, "title");
        }
        int problems = elements(cruise, "records").size();
        cruise.addProperty("problemNum", problems);
        cruise.addProperty("problem", problems > 0);
    }

    /**
     * Each element of the record's list field lists the OSS objects under its own field's folder as
     * "files": a patrol's "records" by "instanceId" (the app uploads a record's media to
     * ".../cruise/<instanceId>/<name>"), an acceptance's "approvals" by "uuid".
     */
    private static Endpoint.Decoration elementFiles(String list, String field) {
        return (request, server, record) -> {
            for (JsonObject element : elements(record, list)) {
                objectFiles(field).apply(request, server, element);
            }
        };
    }

    /**
     * A patrol made on a ticket ("ticketId", a "cruiseTicket") carries what the ticket and its
     * project hold, as the seeded patrols do: the ticket's "title", "projectId" and shapes
     * ("shapeIds" as "target"); the project's "name", "typeC" and "coordinate" (as "projectName",
     * "projectTypeC", "projectCoor"), its shapes (their "type" as "typeC") and its buildings.
     * Fields the patrol holds itself stay.
     */
    private static void cruiseTicket(ApiRequest request, LocalServer server, JsonObject cruise) {
        JsonElement ticketId = cruise.get("ticketId");
        JsonObject ticket = ticketId == null || !ticketId.isJsonPrimitive() ? null
                : server.store.find("cruiseTicket", "id", ticketId.getAsString());
        if (ticket == null) {
            return;
        }
        JsonObject held = new JsonObject();
        copy(ticket, "title", held, "title");
        copy(ticket, "projectId", held, "projectId");
        JsonArray target = new JsonArray();
        for (String shapeId : ticket.has("shapeIds") ? ticket.get("shapeIds").getAsString().split(",") : new String[0]) {
            BigDecimal id = RecordStore.number(new JsonPrimitive(shapeId));
            if (id != null) {
                target.add(id);
            }
        }
        held.add("target", target);
        String projectId = held.has("projectId") ? held.get("projectId").getAsString() : null;
        JsonObject project = projectId == null ? null : server.store.find("project", "id", projectId);
        if (project != null) {
            copy(project, "name", held, "projectName");
            copy(project, "typeC", held, "projectTypeC");
            copy(project, "coordinate", held, "projectCoor");
            JsonArray shapes = new JsonArray();
            for (JsonObject shape : server.store.all("shape")) {
                if (RecordStore.matches(shape.get("projectId"), projectId)) {
                    copy(shape, "type", shape, "typeC");
                    shapes.add(shape);
                }
            }
            held.add("shapes", shapes);
            JsonArray builds = new JsonArray();
            for (JsonObject building : server.store.all("building")) {
                if (RecordStore.matches(building.get("projectId"), projectId)) {
                    builds.add(building);
                }
            }
            held.add("builds", builds);
        }
        for (Map.Entry<String, JsonElement> field : held.entrySet()) {
            if (!cruise.has(field.getKey()) || cruise.get(field.getKey()).isJsonNull()) {
                cruise.add(field.getKey(), field.getValue());
            }
        }
    }

    /**
     * Gives each element of the record's list field that has no id the next id among the elements
     * of that field in the whole collection.
     */
    private static Endpoint.Decoration numbered(String collection, String listField) {
        return (request, server, record) -> {
            JsonElement list = record.get(listField);
            if (list == null || !list.isJsonArray()) {
                return;
            }
            long max = 0;
            for (JsonObject other : server.store.all(collection)) {
                for (JsonObject element : elements(other, listField)) {
                    BigDecimal id = RecordStore.number(element.get("id"));
                    max = id == null ? max : Math.max(max, id.longValue());
                }
            }
            for (JsonObject element : elements(record, listField)) {
                if (!element.has("id") || element.get("id").isJsonNull()) {
                    element.addProperty("id", ++max);
                }
            }
        };
    }

    private static List<JsonObject> elements(JsonObject record, String listField) {
        List<JsonObject> elements = new ArrayList<>();
        JsonElement list = record.get(listField);
        if (list != null && list.isJsonArray()) {
            for (JsonElement element : list.getAsJsonArray()) {
                if (element.isJsonObject()) {
                    elements.add(element.getAsJsonObject());
                }
            }
        }
        return elements;
    }

    /** Copies a field of the record that the local field names (by id, searching trees). */
    private static Endpoint.Decoration join(String localField, String collection, String remoteField, String into) {
        return (request, server, record) -> {
            JsonElement key = record.get(localField);
            if (key == null || !key.isJsonPrimitive()) {
                return;
            }
            JsonObject other = server.store.findInTree(collection, "id", key.getAsString());
            if (other != null && other.has(remoteField)) {
                record.add(into, other.get(remoteField));
            }
        };
    }

    /** A log takes the name and project of the construction unit it is written for. */
    private static Endpoint.Decoration constructionName() {
        return (request, server, record) -> {
            join("constructionId", "constructionTree", "name", "name").apply(request, server, record);
            join("constructionId", "constructionTree", "projectId", "projectId").apply(request, server, record);
        };
    }

    /**
     * A new project's "instanceId" (its tree path), its "planning" (the "origin" sent) and its
     * "typeC" (what the create properties' projectType names the "type" sent).
     */
    private static void newProject(ApiRequest request, LocalServer server, JsonObject record) {
        record.addProperty("instanceId", UUID.randomUUID().toString());
        copy(record, "origin", record, "planning");
        JsonElement type = record.get("type");
        for (JsonObject properties : server.store.all("createProperties")) {
            for (JsonObject named : elements(properties, "projectType")) {
                if (type != null && type.isJsonPrimitive() && type.getAsString().equals(named.get("type").getAsString())) {
                    copy(named, "typeC", record, "typeC");
                }
            }
        }
        // the project takes the running number: the next project is given the one after it
        List<JsonObject> properties = server.store.all("createProperties");
        JsonObject latest = properties.isEmpty() ? null : properties.get(properties.size() - 1);
        if (latest != null && latest.has("orderNum")) {
            JsonObject change = new JsonObject();
            change.addProperty("orderNum", latest.get("orderNum").getAsInt() + 1);
            server.store.update("createProperties", "id", latest.get("id").getAsString(), change);
        }
    }

    /** Saved element values (project/value) are written into the elements of their group ("projectUnit" of the "groupInstanceId"). */
    private static void elementValues(ApiRequest request, LocalServer server, JsonObject saved) {
        JsonElement group = saved.get("groupInstanceId");
        JsonObject unit = group == null || !group.isJsonPrimitive() ? null : server.store.find("projectUnit", "instanceId", group.getAsString());
        if (unit == null) {
            return;
        }
        for (JsonObject value : elements(saved, "elementValues")) {
            for (JsonObject element : elements(unit, "elements")) {
                if (value.has("instanceId") && RecordStore.matches(element.get("instanceId"), value.get("instanceId").getAsString())) {
                    copy(value, "value", element, "value");
                }
            }
        }
        JsonObject change = new JsonObject();
        change.add("elements", unit.get("elements"));
        server.store.update("projectUnit", "instanceId", group.getAsString(), change);
    }

    /** Refuses (400) a record whose field value another record of the collection already has. */
    private static Endpoint.Decoration unique(String collection, String field) {
        return (request, server, record) -> {
            JsonElement value = record.get(field);
            if (value != null && value.isJsonPrimitive()
                    && server.store.find(collection, field, value.getAsString()) != null) {
                throw new ApiException(400, field + " " + value.getAsString() + " exists");
            }
        };
    }

    /**
     * Adds "files": the OSS objects that have the record's field value as a folder of
     * their key, unless the record lists files itself.
     */
    private static Endpoint.Decoration objectFiles(String field) {
        return (request, server, record) -> {
            JsonElement value = record.get(field);
            if (record.has("files") || value == null || !value.isJsonPrimitive() || value.getAsString().isEmpty()) {
                return;
            }
            record.add("files", server.files(null, value.getAsString(), false));
        };
    }

    /**
     * An acceptance can be asked for only when its construction unit is finished ("100" percent);
     * otherwise 400 (the app reads it as "quality inspection unfinished"). Takes the unit's name
     * and project.
     */
    private static void constructionFinished(ApiRequest request, LocalServer server, JsonObject record) {
        JsonElement constructionId = record.get("constructionId");
        JsonObject unit = constructionId == null ? null
                : server.store.findInTree("constructionTree", "id", constructionId.getAsString());
        if (unit == null) {
            throw new ApiException(404, "construction unit " + constructionId + " not found");
        }
        JsonElement finished = unit.get("finishPercent");
        if (finished == null || !finished.getAsString().replace("%", "").trim().equals("100")) {
            throw new ApiException(400, "construction unit " + constructionId + " is not finished");
        }
        record.add("constructionName", unit.get("name"));
        record.add("projectId", unit.get("projectId"));
    }

    /**
     * An acceptance's "statusC": the name that the acceptance statuses (gd/acceptance/status,
     * "acceptanceStatus") give its "status".
     */
    private static void acceptanceStatusName(ApiRequest request, LocalServer server, JsonObject record) {
        JsonElement status = record.get("status");
        JsonObject named = status == null || !status.isJsonPrimitive() ? null
                : server.store.find("acceptanceStatus", "type", status.getAsString());
        if (named != null) {
            copy(named, "typeC", record, "statusC");
        }
    }

    // ---- operations of their own ----

    /** The last record of a collection that holds one current value (settings, versions). */
    private static Endpoint.Operation latest(String collection) {
        return (request, endpoint, server) -> {
            List<JsonObject> records = server.store.all(collection);
            if (records.isEmpty()) {
                throw new ApiException(404, collection + " not found");
            }
            return records.get(records.size() - 1);
        };
    }

    private static JsonElement refreshToken(ApiRequest request, Endpoint endpoint, LocalServer server) {
        String phone = request.parameter("phone");
        JsonObject user = phone == null ? null : server.store.find("user", "phone", phone);
        if (user == null) {
            throw new ApiException(404, "no user with phone " + phone);
        }
        String token = "jwt-" + UUID.randomUUID();
        JsonObject change = new JsonObject();
        change.addProperty("jwtToken", token);
        server.store.update("user", "id", user.get("id").getAsString(), change);
        JsonObject reply = Endpoint.envelope(Endpoint.SUCCESS_STATUS, Endpoint.SUCCESS_MESSAGE, change);
        reply.addProperty("jwtToken", token);
        return reply;
    }

    private static JsonElement isAdmin(ApiRequest request, Endpoint endpoint, LocalServer server) {
        JsonObject user = server.caller(request);
        JsonObject reply = new JsonObject();
        reply.addProperty("flag", user != null && user.has("admin") && user.get("admin").getAsBoolean());
        return reply;
    }

    /**
     * The YS7 token service: a token for an app that the "ys7App" collection holds with that
     * appKey and appSecret. Replies { code, msg, data: { accessToken, expireTime } }, with the
     * status/message of the app's envelope beside them.
     */
    private static JsonElement ys7Token(ApiRequest request, Endpoint endpoint, LocalServer server) {
        String appKey = request.parameter("appKey");
        String appSecret = request.parameter("appSecret");
        JsonObject app = appKey == null ? null : server.store.find("ys7App", "appKey", appKey);
        JsonObject reply = new JsonObject();
        if (app == null || !app.has("appSecret") || !app.get("appSecret").getAsString().equals(appSecret)) {
            reply.addProperty("code", app == null ? "10017" : "10030");
            reply.addProperty("msg", app == null ? "appKey不存在" : "appKey和appSecret不匹配");
            reply.addProperty("status", 4000);
            reply.addProperty("message", reply.get("msg").getAsString());
            return reply;
        }
        JsonObject token = new JsonObject();
        token.addProperty("appKey", appKey);
        token.addProperty("accessToken", "at." + UUID.randomUUID().toString().replace("-", ""));
        token.addProperty("expireTime", System.currentTimeMillis() + 7L * 24 * 3600 * 1000);
        JsonObject stored = server.store.create("ys7Token", token);
        JsonObject data = new JsonObject();
        data.add("accessToken", stored.get("accessToken"));
        data.add("expireTime", stored.get("expireTime"));
        reply.addProperty("code", "200");
        reply.addProperty("msg", "操作成功!");
        reply.addProperty("status", Endpoint.SUCCESS_STATUS);
        reply.addProperty("message", Endpoint.SUCCESS_MESSAGE);
        reply.add("data", data);
        return reply;
    }

    /**
     * HeWeather s6/weather/now: { HeWeather6: [ {basic, now, update, status} ] } from the "weather"
     * record of the location asked for; the key must be one the "heweatherKey" collection holds.
     */
    private static JsonElement weather(ApiRequest request, Endpoint endpoint, LocalServer server) {
        String key = request.parameter("key");
        String location = request.parameter("location");
        JsonObject now;
        if (key == null || server.store.find("heweatherKey", "key", key) == null) {
            now = new JsonObject();
            now.addProperty("status", "invalid key");
        } else if (location == null || (now = server.store.find("weather", "location", location)) == null) {
            now = new JsonObject();
            now.addProperty("status", "unknown location");
        } else {
            now.addProperty("status", "ok");
        }
        JsonArray weathers = new JsonArray();
        weathers.add(now);
        JsonObject reply = new JsonObject();
        reply.add("HeWeather6", weathers);
        return reply;
    }

    /** A token for the monitor service's data: { token, noticeStr }, kept in "monitorToken". */
    private static JsonElement monitorToken(ApiRequest request, Endpoint endpoint, LocalServer server) {
        JsonObject token = new JsonObject();
        token.addProperty("token", UUID.randomUUID().toString());
        token.addProperty("noticeStr", UUID.randomUUID().toString().substring(0, 8));
        JsonObject stored = server.store.create("monitorToken", token);
        stored.remove("id");
        return stored;
    }

    /** The day data of a sensor ("sensorData" records with its code), for a token it gave out. */
    private static JsonElement sensorDataDay(ApiRequest request, Endpoint endpoint, LocalServer server) {
        String token = request.parameter("token");
        JsonObject held = token == null ? null : server.store.find("monitorToken", "token", token);
        if (held == null || !held.get("noticeStr").getAsString().equals(request.parameter("noticeStr"))) {
            throw new ApiException(401, "token is not valid");
        }
        JsonArray data = new JsonArray();
        for (JsonObject record : server.store.all("sensorData")) {
            if (RecordStore.matches(record.get("code"), String.valueOf(request.parameter("code")))) {
                data.add(record);
            }
        }
        return data;
    }

    /**
     * The element with the id ("id") in the list field of any record of the collection; 404 when
     * none has it.
     */
    private static Endpoint.Operation element(String collection, String listField) {
        return (request, endpoint, server) -> {
            String id = request.parameter("id");
            for (JsonObject record : server.store.all(collection)) {
                for (JsonObject element : elements(record, listField)) {
                    if (RecordStore.matches(element.get("id"), id)) {
                        return element;
                    }
                }
            }
            throw new ApiException(404, listField + " " + id + " not found");
        };
    }

    /** The caller's tickets of the type that no patrol names yet. */
    private static Endpoint.Operation openTickets(String type) {
        return (request, endpoint, server) -> {
            JsonArray open = new JsonArray();
            for (JsonObject ticket : callersTickets(request, server, type)) {
                if (server.store.find("cruise", "ticketId", ticket.get("id").getAsString()) == null) {
                    open.add(ticket);
                }
            }
            return open;
        };
    }

    /**
     * The patrols made on the caller's tickets of the type: { cruiseId, title (the ticket's),
     * userName, createTime, duration, length, problemNum (its records), result }.
     */
    private static Endpoint.Operation finishedTickets(String type) {
        return (request, endpoint, server) -> {
            JsonArray finished = new JsonArray();
            for (JsonObject ticket : callersTickets(request, server, type)) {
                for (JsonObject cruise : server.store.all("cruise")) {
                    if (!RecordStore.matches(cruise.get("ticketId"), ticket.get("id").getAsString())) {
                        continue;
                    }
                    JsonObject done = new JsonObject();
                    copy(cruise, "id", done, "cruiseId");
                    copy(ticket, "title", done, "title");
                    copy(cruise, "createdDate", done, "createTime");
                    for (String field : new String[]{"userName", "duration", "length", "result"}) {
                        copy(cruise, field, done, field);
                    }
                    done.addProperty("problemNum", elements(cruise, "records").size());
                    finished.add(done);
                }
            }
            return finished;
        };
    }

    /** The tickets of the type given to the caller (its "userId"); 401 without a known caller. */
    private static List<JsonObject> callersTickets(ApiRequest request, LocalServer server, String type) {
        JsonObject user = server.caller(request);
        if (user == null) {
            throw new ApiException(401, "not signed in");
        }
        List<JsonObject> tickets = new ArrayList<>();
        for (JsonObject ticket : server.store.all("cruiseTicket")) {
            if (RecordStore.matches(ticket.get("type"), type)
                    && RecordStore.matches(ticket.get("userId"), user.get("id").getAsString())) {
                tickets.add(ticket);
            }
        }
        return tickets;
    }

    /**
     * app/map/panorama/show/{code}: the page of the panorama with that code, with its name and
     * address (the 360° viewer of the real page is not here); 404 when none has it.
     */
    private static JsonElement panoramaPage(ApiRequest request, Endpoint endpoint, LocalServer server) {
        String code = request.parameter("code");
        JsonObject panorama = server.store.find("panorama", "code", code);
        if (panorama == null) {
            throw new ApiException(404, "panorama " + code + " not found");
        }
        String name = html(panorama.get("name"));
        return new JsonPrimitive("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>" + name + "</title></head>"
                + "<body><h1>" + name + "</h1><p>" + html(panorama.get("address")) + "</p></body></html>");
    }

    /** A value's text, escaped for a page. */
    private static String html(JsonElement value) {
        String text = value == null || value.isJsonNull() ? "" : value.getAsString();
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A new event code: "SJ", the date and a number counted per server ("SJ202105010001"). */
    private static JsonElement matterCode(ApiRequest request, Endpoint endpoint, LocalServer server) {
        JsonObject code = server.store.create("matterCode", new JsonObject());
        String text = "SJ" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date())
                + String.format(Locale.ROOT, "%04d", code.get("id").getAsLong());
        return new JsonPrimitive(text);
    }

    /**
     * Approves an acceptance: adds the approval (remark, uuid, the caller as acceptor, its status
     * named as the acceptance's) and moves it to "confirmed".
     */
    private static JsonElement approve(ApiRequest request, Endpoint endpoint, LocalServer server) {
        JsonObject body = request.bodyObject();
        String id = body.has("id") ? body.get("id").getAsString() : null;
        JsonObject acceptance = id == null ? null : server.store.find("acceptance", "id", id);
        if (acceptance == null) {
            throw new ApiException(404, "acceptance " + id + " not found");
        }
        JsonObject approval = new JsonObject();
        JsonObject user = server.caller(request);
        if (user != null) {
            approval.add("acceptorUserId", user.get("id"));
            approval.add("acceptorUserName", user.get("name"));
        }
        approval.addProperty("acceptanceTime", System.currentTimeMillis());
        approval.addProperty("createTime", System.currentTimeMillis());
        approval.add("remark", body.get("remark"));
        approval.add("uuid", body.get("uuid"));
        approval.addProperty("status", "confirmed");
        acceptanceStatusName(request, server, approval);
        JsonArray approvals = acceptance.has("approvals") && acceptance.get("approvals").isJsonArray()
                ? acceptance.getAsJsonArray("approvals") : new JsonArray();
        approvals.add(approval);
        JsonObject change = new JsonObject();
        change.add("approvals", approvals);
        change.addProperty("status", "confirmed");
        acceptanceStatusName(request, server, change);
        change.addProperty("modifiedDate", System.currentTimeMillis());
        return server.store.update("acceptance", "id", id, change);
    }

    /** { url } of an object that the bucket holds; 404 when it holds none under the key. */
    private static JsonElement fileUrl(ApiRequest request, Endpoint endpoint, LocalServer server) {
        String key = request.parameter("key");
        String bucket = request.parameter("bucketName");
        if (key == null || bucket == null || !server.objects.exists(bucket, key)) {
            throw new ApiException(404, "object " + key + " not found");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("url", server.objectUrl(bucket, key));
        return reply;
    }

    /** The files of a bucket under a folder ("dir", "bucket"). */
    private static JsonElement bucketFiles(ApiRequest request, Endpoint endpoint, LocalServer server) {
        String bucket = request.parameter("bucket");
        if (bucket == null) {
            throw new ApiException(400, "bucket is required");
        }
        return server.files(bucket, request.parameter("dir"), true);
    }

    /**
     * The caller's files under a folder ("dir"): the objects of its "privateBucket" (every bucket
     * when it names none) under its "postFix" followed by dir, as every upload key begins with it;
     * 401 without a known caller.
     */
    private static JsonElement projectFiles(ApiRequest request, Endpoint endpoint, LocalServer server) {
        String dir = request.parameter("dir");
        if (dir == null) {
            throw new ApiException(400, "dir is required");
        }
        JsonObject user = server.caller(request);
        if (user == null) {
            throw new ApiException(401, "not signed in");
        }
        String bucket = user.has("privateBucket") ? user.get("privateBucket").getAsString() : null;
        return server.files(bucket, (user.has("postFix") ? user.get("postFix").getAsString() : "") + dir, true);
    }

    // ---- work points (外业点): kept one record a point in "workPoint", each with the upload
    // ("uploadId") that brought it; listed per upload as { id, projectId, userName, deviceMac,
    // workPoints } ----

    /** POST workPoint/upload { projectId, workPoints: [ {code, coor (JSON text), name, ...} ] }. */
    private static JsonElement uploadWorkPoints(ApiRequest request, Endpoint endpoint, LocalServer server) {
        JsonObject body = request.bodyObject();
        List<JsonObject> points = new ArrayList<>();
        for (JsonElement element : list(body, "workPoints")) {
            JsonObject point = element.getAsJsonObject().deepCopy();
            parsed("coor").apply(request, server, point);
            if (!point.has("coor") && point.has("coorBean")) {
                point.add("coor", point.get("coorBean"));
            }
            points.add(point);
        }
        return storeUpload(request, server, body, points);
    }

    /**
     * POST fieldWork/saveFieldWork { projectId, name, deviceMac, coordinates: [ {type, center,
     * position, description, pointNum, attributes, remark, formattedAddress, acquisitionDate} ] }:
     * the same points in the form of the work point list.
     */
    private static JsonElement saveFieldWork(ApiRequest request, Endpoint endpoint, LocalServer server) {
        JsonObject body = request.bodyObject();
        List<JsonObject> points = new ArrayList<>();
        for (JsonElement element : list(body, "coordinates")) {
            JsonObject coordinate = element.getAsJsonObject();
            if (coordinate.has("delete") && coordinate.get("delete").getAsBoolean()) {
                continue;
            }
            JsonObject point = new JsonObject();
            copy(coordinate, "type", point, "buildType");
            copy(coordinate, "center", point, "coor");
            copy(coordinate, "position", point, "positionCoor");
            copy(coordinate, "description", point, "name");
            copy(coordinate, "pointNum", point, "code");
            for (String field : new String[]{"attributes", "remark", "formattedAddress", "acquisitionDate"}) {
                copy(coordinate, field, point, field);
            }
            points.add(point);
        }
        return storeUpload(request, server, body, points);
    }

    private static JsonElement storeUpload(ApiRequest request, LocalServer server, JsonObject body, List<JsonObject> points) {
        JsonObject upload = new JsonObject();
        for (String field : new String[]{"projectId", "deviceMac", "name", "accountId"}) {
            copy(body, field, upload, field);
        }
        caller("userId", "userName").apply(request, server, upload);
        upload = server.store.create("workPointUpload", upload);
        JsonArray stored = new JsonArray();
        for (JsonObject point : points) {
            for (String field : new String[]{"projectId", "deviceMac", "userId", "userName"}) {
                copy(upload, field, point, field);
            }
            point.add("uploadId", upload.get("id"));
            buildTypeName(server, point);
            stamp("acquisitionDate").apply(request, server, point);
            stored.add(server.store.create("workPoint", point));
        }
        upload.add("workPoints", stored);
        return upload;
    }

    /**
     * A point's "buildTypeC" when not sent: the name that the building types (filed/work/construct,
     * "buildJson", each class with its "builds") give the point's "buildType".
     */
    private static void buildTypeName(LocalServer server, JsonObject point) {
        JsonElement type = point.get("buildType");
        if (point.has("buildTypeC") || type == null || !type.isJsonPrimitive()) {
            return;
        }
        for (JsonObject buildClass : server.store.all("buildJson")) {
            JsonElement builds = buildClass.get("builds");
            if (builds == null || !builds.isJsonArray()) {
                continue;
            }
            for (JsonElement build : builds.getAsJsonArray()) {
                if (build.isJsonObject() && RecordStore.matches(build.getAsJsonObject().get("type"), type.getAsString())) {
                    copy(build.getAsJsonObject(), "name", point, "buildTypeC");
                    return;
                }
            }
        }
    }

    /**
     * A point's "attribute" when it holds none (a point the app collected): the attribute groups
     * of its "buildType" in the building types ("buildJson"), each { title, children: [ {title:
     * "name: value"} ] }, the values from the "attributes" ({alias, value}) the app sent.
     */
    private static void pointAttribute(ApiRequest request, LocalServer server, JsonObject point) {
        if (point.has("attribute")) {
            return;
        }
        JsonObject attribute = new JsonObject();
        JsonElement type = point.get("buildType");
        JsonElement sent = point.get("attributes");
        String[][] groups = {{"structure", "structureAttributeGroup", "结构"}, {"dimension", "dimensionAttributeGroup", "尺寸"},
                {"hydraulics", "hydraulicsAttributeGroup", "水力"}, {"mater", "materAttributeGroup", "材料"}};
        for (JsonObject buildClass : server.store.all("buildJson")) {
            JsonElement builds = buildClass.get("builds");
            for (JsonElement build : builds != null && builds.isJsonArray() ? builds.getAsJsonArray() : new JsonArray()) {
                if (type == null || !type.isJsonPrimitive() || !RecordStore.matches(build.getAsJsonObject().get("type"), type.getAsString())) {
                    continue;
                }
                for (String[] group : groups) {
                    JsonObject held = build.getAsJsonObject().getAsJsonObject(group[1]);
                    if (held == null) {
                        continue;
                    }
                    JsonArray children = new JsonArray();
                    for (JsonElement named : list(held, held.has("attribute") ? "attribute" : "attributes")) {
                        String value = "";
                        for (JsonElement given : sent != null && sent.isJsonArray() ? sent.getAsJsonArray() : new JsonArray()) {
                            if (RecordStore.matches(given.getAsJsonObject().get("alias"), named.getAsJsonObject().get("alias").getAsString())
                                    && given.getAsJsonObject().has("value")) {
                                value = given.getAsJsonObject().get("value").getAsString();
                            }
                        }
                        JsonObject child = new JsonObject();
                        child.addProperty("title", named.getAsJsonObject().get("name").getAsString() + ": " + value);
                        children.add(child);
                    }
                    JsonObject shown = new JsonObject();
                    shown.addProperty("title", group[2]);
                    shown.add("children", children);
                    attribute.add(group[0], shown);
                }
            }
        }
        point.add("attribute", attribute);
    }

    /** The uploads of a project ("projectId") with their points. */
    private static JsonElement workPointUploads(ApiRequest request, Endpoint endpoint, LocalServer server) {
        String projectId = request.parameter("projectId");
        JsonArray uploads = new JsonArray();
        for (JsonObject upload : server.store.all("workPointUpload")) {
            if (projectId != null && !RecordStore.matches(upload.get("projectId"), projectId)) {
                continue;
            }
            JsonArray points = new JsonArray();
            for (JsonObject point : server.store.all("workPoint")) {
                if (RecordStore.matches(point.get("uploadId"), upload.get("id").getAsString())) {
                    points.add(point);
                }
            }
            upload.add("workPoints", points);
            uploads.add(upload);
        }
        return uploads;
    }

    /**
     * The points of a project, nearest first to "location" ("lng,lat"), in the form
     * { id, projectName, type, typeC, pointNum, description, deviceMac, acquisitionDate,
     * centerCoor: {lat, lon} }.
     */
    private static JsonElement nearWorkPoints(ApiRequest request, Endpoint endpoint, LocalServer server) {
        String projectId = request.parameter("projectId");
        JsonObject project = projectId == null ? null : server.store.find("project", "id", projectId);
        double[] from = lngLat(request.parameter("location"));
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject point : server.store.all("workPoint")) {
            if (projectId != null && !RecordStore.matches(point.get("projectId"), projectId)) {
                continue;
            }
            JsonObject item = new JsonObject();
            copy(point, "id", item, "id");
            copy(point, "buildType", item, "type");
            copy(point, "buildTypeC", item, "typeC");
            copy(point, "code", item, "pointNum");
            copy(point, "name", item, "description");
            copy(point, "deviceMac", item, "deviceMac");
            copy(point, "acquisitionDate", item, "acquisitionDate");
            if (project != null) {
                copy(project, "name", item, "projectName");
            }
            JsonObject coor = point.has("coor") && point.get("coor").isJsonObject() ? point.getAsJsonObject("coor") : null;
            if (coor != null) {
                JsonObject center = new JsonObject();
                copy(coor, "lat", center, "lat");
                copy(coor, "lng", center, "lon");
                item.add("centerCoor", center);
            }
            near.add(item);
        }
        if (from != null) {
            near.sort((a, b) -> Double.compare(distance(from, a), distance(from, b)));
        }
        return Endpoint.toArray(near);
    }

    private static double[] lngLat(String text) {
        String[] parts = text == null ? new String[0] : text.split(",");
        try {
            return parts.length == 2 ? new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Squared degrees from the place ("lng,lat") to the item's centre; items without one last. */
    private static double distance(double[] from, JsonObject item) {
        JsonObject center = item.has("centerCoor") ? item.getAsJsonObject("centerCoor") : null;
        if (center == null || !center.has("lat") || !center.has("lon")) {
            return Double.MAX_VALUE;
        }
        double dLng = center.get("lon").getAsDouble() - from[0];
        double dLat = center.get("lat").getAsDouble() - from[1];
        return dLng * dLng + dLat * dLat;
    }

    /**
     * POST build/lofting { projectId, workPoints: [ {id, description, uuid} ] }: writes each
     * lofting over the building with that id (404 when one is missing).
     */
    private static JsonElement loftBuildings(ApiRequest request, Endpoint endpoint, LocalServer server) {
        JsonArray updated = new JsonArray();
        for (JsonElement element : list(request.bodyObject(), "workPoints")) {
            JsonObject lofting = element.getAsJsonObject();
            String id = lofting.has("id") ? lofting.get("id").getAsString() : null;
            JsonObject building = id == null ? null : server.store.update("building", "id", id, lofting);
            if (building == null) {
                throw new ApiException(404, "building " + id + " not found");
            }
            updated.add(building);
        }
        return updated;
    }

    /**
     * POST cruise/app/account/cruise/add { projectId, cruise: {beginTime, content, path,
     * duration, length, ticketId}, cruiseRecords }: stores the patrol in the form of the patrol
     * list and detail, and answers with the tickets.
     */
    private static JsonElement submitPatrol(ApiRequest request, Endpoint endpoint, LocalServer server) {
        JsonObject body = request.bodyObject();
        if (!body.has("cruise") || !body.get("cruise").isJsonObject()) {
            throw new ApiException(400, "cruise is required");
        }
        JsonObject patrol = body.getAsJsonObject("cruise").deepCopy();
        copy(patrol, "ticketId", patrol, "cruiseTicketId");
        copy(body, "projectId", patrol, "projectId");
        JsonArray records = new JsonArray();
        for (JsonElement element : list(body, "cruiseRecords")) {
            JsonObject record = element.getAsJsonObject().deepCopy();
            JsonObject coor = new JsonObject();
            copy(record, "lat", coor, "lat");
            copy(record, "lng", coor, "lon");
            record.add("coor", coor);
            records.add(record);
        }
        patrol.add("cruiseRecords", records);
        patrol.addProperty("cruiseRecordsTotal", records.size());
        JsonObject user = server.caller(request);
        if (user != null) {
            patrol.add("accountName", user.get("name"));
        }
        JsonObject project = body.has("projectId") ? server.store.find("project", "id", body.get("projectId").getAsString()) : null;
        if (project != null) {
            copy(project, "name", patrol, "projectName");
            copy(project, "coordinate", patrol, "projectCoor");
        }
        server.store.create("patrol", patrol);
        return Endpoint.toArray(server.store.all("patrolTicket"));
    }

    private static JsonArray list(JsonObject body, String field) {
        JsonElement list = body.get(field);
        if (list == null || !list.isJsonArray()) {
            throw new ApiException(400, field + " is required");
        }
        return list.getAsJsonArray();
    }

    private static void copy(JsonObject from, String field, JsonObject to, String into) {
        JsonElement value = from.get(field);
        if (value != null && !value.isJsonNull()) {
            to.add(into, value.deepCopy());
        }
    }

    // ---- conditions of cruise/all ----

    /** period: TODAY, WEEK, MONTH or THREE_MONTH back from now, on beginTime; empty takes all. */
    private static boolean cruiseInPeriod(ApiRequest request, JsonObject record) {
        String period = request.parameter("period");
        if (period == null || period.isEmpty()) {
            return true;
        }
        Calendar from = Calendar.getInstance();
        switch (period) {
            case "TODAY":
                from.set(Calendar.HOUR_OF_DAY, 0);
                from.set(Calendar.MINUTE, 0);
                from.set(Calendar.SECOND, 0);
                from.set(Calendar.MILLISECOND, 0);
                break;
            case "WEEK":
                from.add(Calendar.DAY_OF_MONTH, -7);
                break;
            case "MONTH":
                from.add(Calendar.MONTH, -1);
                break;
            case "THREE_MONTH":
                from.add(Calendar.MONTH, -3);
                break;
            default:
                throw new ApiException(400, "unknown period " + period);
        }
        Long beginTime = Endpoint.time(record.get("beginTime"), false);
        return beginTime != null && beginTime >= from.getTimeInMillis();
    }

    /** problem: HAS_PROBLEM or NO_PROBLEM, on the record's "problem" flag; empty takes all. */
    private static boolean cruiseWithProblem(ApiRequest request, JsonObject record) {
        String problem = request.parameter("problem");
        if (problem == null || problem.isEmpty()) {
            return true;
        }
        boolean hasProblem = record.has("problem") && record.get("problem").getAsBoolean();
        if ("HAS_PROBLEM".equals(problem)) {
            return hasProblem;
        }
        if ("NO_PROBLEM".equals(problem)) {
            return !hasProblem;
        }
        throw new ApiException(400, "unknown problem " + problem);
    }
}
