/*
 * End-to-end tests of the REST service. startService reads two DMN models from test resources,
 * picks a free loopback port, launches the application in a child JVM and polls /q/health until it
 * answers. Every test then talks to that process through the shared CLIENT and url with the get,
 * post and evaluate helpers, and stopService destroys the process. refusesToStartOnABadSetting
 * launches a second process of its own to check that startup fails.
 */
package org.kie.kogito.jitexecutor.dmn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/** Starts the service once through its own main, in its own process as the README does, and drives it over HTTP. */
class JITDMNServiceTest {

    static final ObjectMapper JSON = new ObjectMapper();
    static final HttpClient CLIENT = HttpClient.newHttpClient();
    static Process service;
    static String url;
    static String greeting;
    static String rules;

    /**
     * Reuses this JVM's java binary and class path so the child runs the same classes. The
     * settings go before the main class name and act as system properties. Output and errors are
     * merged into the log file so they can be read back.
     */
    static Process start(File log, String... settings) throws IOException {
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path")));
        command.addAll(List.of(settings));
        command.add("io.quarkus.runner.GeneratedMain");
        return new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log).start();
    }

    @BeforeAll
    static void startService() throws Exception {
        greeting = Files.readString(Path.of("src/test/resources/greeting.dmn"));
        rules = Files.readString(Path.of("src/test/resources/rules.dmn"));
        int port;
        // Binding port 0 lets the operating system pick a free port. The socket is closed before
        // launch so the service can bind it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        url = "http://127.0.0.1:" + port;
        // CORS is enabled for healthOpenApiAndCors, and the Jackson timezone fixes the -05:00
        // offset that multiOutputMultiRuleAndFeelValues expects for Stamp.
        service = start(new File("target/service.log"), "-Dquarkus.http.host=127.0.0.1", "-Dquarkus.http.port=" + port, "-Dquarkus.http.cors=true",
                "-Dquarkus.jackson.timezone=America/New_York");
        // Up to 120 tries, 500 ms apart, for about 60 s, ending early if the process dies. An
        // IOException means nothing is listening yet, and any HTTP answer counts as started.
        for (int i = 0; i < 120 && service.isAlive(); i++) {
            try {
                get("/q/health");
                return;
            } catch (IOException notYet) {
                Thread.sleep(500);
            }
        }
        // Puts the child's log into the failure so a startup error shows in the test report.
        throw new IllegalStateException("The service did not start: " + Files.readString(Path.of("target/service.log")));
    }

    @AfterAll
    static void stopService() {
        service.destroy();
    }

    static HttpResponse<String> send(HttpRequest.Builder request) throws IOException, InterruptedException {
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    static HttpResponse<String> get(String path) throws IOException, InterruptedException {
        return send(HttpRequest.newBuilder(URI.create(url + path)));
    }

    static HttpResponse<String> post(String path, String type, String body) throws IOException, InterruptedException {
        return send(HttpRequest.newBuilder(URI.create(url + path)).header("Content-Type", type).POST(HttpRequest.BodyPublishers.ofString(body)));
    }

    static JsonNode evaluate(String path, String model, Map<String, Object> context, int status) throws Exception {
        HttpResponse<String> response = post(path, "application/json", JSON.writeValueAsString(Map.of("model", model, "context", context)));
        // The body serves as the assertion message, so a failure shows the service's error text;
        // only a 200 body is parsed.
        assertEquals(status, response.statusCode(), response.body());
        return status == 200 ? JSON.readTree(response.body()) : null;
    }

    @Test
    void healthOpenApiAndCors() throws Exception {
        // The empty suffix is the aggregate health endpoint. Each variant must answer 200 with
        // status UP.
        for (String path : List.of("", "/live", "/ready", "/started", "/well", "/group")) {
            HttpResponse<String> health = get("/q/health" + path);
            assertEquals(200, health.statusCode(), path);
            assertEquals("UP", JSON.readTree(health.body()).get("status").asText(), path);
        }
        // The OpenAPI document is fetched as YAML by default and as JSON with format=json. Every
        // endpoint must appear as a YAML key and as a JSON path.
        String yaml = get("/q/openapi").body();
        JsonNode json = JSON.readTree(get("/q/openapi?format=json").body()).get("paths");
        for (String path : List.of("/jitdmn", "/jitdmn/evaluateAndExplain", "/jitdmn/schema", "/jitdmn/validate")) {
            assertTrue(yaml.contains(path + ":"), path);
            assertTrue(json.has(path), path);
        }
        // A CORS preflight: the service must echo the requesting origin and allow POST.
        HttpResponse<String> preflight = send(HttpRequest.newBuilder(URI.create(url + "/jitdmn")).method("OPTIONS", HttpRequest.BodyPublishers.noBody())
                .header("Origin", "http://example.com").header("Access-Control-Request-Method", "POST"));
        assertEquals("http://example.com", preflight.headers().firstValue("Access-Control-Allow-Origin").orElse(null));
        assertTrue(preflight.headers().firstValue("Access-Control-Allow-Methods").orElse("").contains("POST"));
        assertEquals(404, get("/nowhere").statusCode());
    }

    @Test
    void refusesToStartOnABadSetting() throws Exception {
        File log = new File("target/refused.log");
        // Port 0 keeps this process from clashing with the running service. abc cannot become the
        // Integer sample size, so startup must fail within 60 s with a nonzero exit and a log that
        // names the setting.
        Process refused = start(log, "-Dquarkus.http.port=0", "-Dkogito.explainability.lime.sample-size=abc");
        assertTrue(refused.waitFor(60, TimeUnit.SECONDS));
        assertNotEquals(0, refused.exitValue());
        assertTrue(Files.readString(log.toPath()).contains("kogito.explainability.lime.sample-size"));
    }

    @Test
    void evaluate() throws Exception {
        // Age 30 is expected to give the adult group and age 70 the senior one, each greeting Name
        // with its group.
        JsonNode adult = evaluate("/jitdmn", greeting, Map.of("Age", 30, "Name", "Ann"), 200);
        assertEquals("adult", adult.get("Group").asText());
        assertEquals("Hello Ann, adult", adult.get("Greeting").asText());
        assertEquals("Hello Bob, senior", evaluate("/jitdmn", greeting, Map.of("Age", 70, "Name", "Bob"), 200).get("Greeting").asText());
    }

    @Test
    void multiOutputMultiRuleAndFeelValues() throws Exception {
        // X = 5 checks a multi-output rule returned as an object, two matched rules returned as a
        // list, and date, duration, time and date-time values rendered as text, the last in New
        // York time.
        JsonNode result = evaluate("/jitdmn", rules, Map.of("X", 5), 200);
        assertEquals("{\"a\":\"pos\",\"b\":1}", result.get("Multi").toString());
        assertEquals("[\"one\",\"two\"]", result.get("Col").toString());
        assertEquals("2026-12-11", result.get("Day").asText());
        assertEquals("P2D", result.get("Wait").asText());
        assertEquals("PT1H", result.get("Hour").asText());
        assertEquals("2026-12-11T03:00:00-05:00", result.get("Stamp").asText());
        // X = -5 matches no rule, so both decisions come back as JSON null.
        JsonNode none = evaluate("/jitdmn", rules, Map.of("X", -5), 200);
        assertTrue(none.get("Multi").isNull() && none.get("Col").isNull());
    }

    @Test
    void errorsAnswer400WithTheEngineMessage() throws Exception {
        // With no model, the body carries the missing-model message.
        assertTrue(post("/jitdmn", "application/json", "{\"context\": {}}").body().contains("model"));
        assertEquals(400, post("/jitdmn", "application/json", "{\"model\": \"<definitions\"}").statusCode());
        assertEquals(400, post("/jitdmn", "application/json", "").statusCode());
        // Replacing the COLLECT hit policy with UNIQUE turns the same multiple matches into an
        // evaluation error, answered with 400.
        evaluate("/jitdmn", rules.replace("COLLECT", "UNIQUE"), Map.of("X", 5), 400);
        // The broken expression fails either in parsing or in the baseline evaluation, which runs
        // outside the per-sample catch, so explain answers 400 too.
        evaluate("/jitdmn/evaluateAndExplain", greeting.replace("+ Name", "+ (1 +)"), Map.of("Age", 5), 400);
        HttpResponse<String> schema = post("/jitdmn/schema", "application/xml", "<definitions");
        assertEquals(400, schema.statusCode());
        assertTrue(schema.body().contains("parse"), schema.body());
    }

    @Test
    void explainGivesZeroToAnInputNoDecisionReads() throws Exception {
        // Name is a string the sampler never changes, so its column gets no pivot. Samples that
        // change only Height, which no decision reads, keep Group at adult, so its coefficient
        // falls under 1e-9 and is reported as 0.0. Changing Age can change the group.
        JsonNode result = evaluate("/jitdmn/evaluateAndExplain", greeting, Map.of("Age", 30, "Name", "Ann", "Height", 170), 200);
        assertEquals("adult", result.get("dmnResult").get("Group").asText());
        JsonNode group = result.get("saliencies").get("Group");
        assertNotEquals(0.0, group.get("Age").asDouble());
        assertEquals(0.0, group.get("Name").asDouble());
        assertEquals(0.0, group.get("Height").asDouble());
    }

    @Test
    void schemaMapsTypesAndItemDefinitions() throws Exception {
        // Each input of rules.dmn is checked against its mapped schema: built-in types, date-time,
        // a structured itemDefinition, a collection, and an unresolved type giving {}.
        HttpResponse<String> response = post("/jitdmn/schema", "application/xml", rules);
        JsonNode properties = JSON.readTree(response.body()).get("properties");
        assertEquals("{\"type\":\"number\"}", properties.get("X").toString());
        assertEquals("{\"type\":\"boolean\"}", properties.get("Flag").toString());
        assertEquals("{\"type\":\"integer\"}", properties.get("Count").toString());
        assertEquals("{\"type\":\"string\",\"format\":\"date-time\"}", properties.get("At").toString());
        assertEquals("{\"type\":\"object\",\"properties\":{\"Name\":{\"type\":\"string\"},\"Born\":{\"type\":\"string\",\"format\":\"date\"}}}",
                properties.get("Person").toString());
        assertEquals("array", properties.get("Scores").get("type").asText());
        assertEquals("number", properties.get("Scores").get("items").get("type").asText());
        assertEquals("{}", properties.get("Other").toString());
    }

    @Test
    void validate() throws Exception {
        // A model that parses answers an empty array. Misspelling decisionTable must yield exactly
        // one ERROR entry.
        assertEquals("[]", post("/jitdmn/validate", "application/xml", greeting).body());
        JsonNode messages = JSON.readTree(post("/jitdmn/validate", "application/xml", greeting.replace("<decisionTable", "<decisionTabl")).body());
        assertEquals(1, messages.size());
        assertEquals("ERROR", messages.get(0).get("severity").asText());
    }
}
