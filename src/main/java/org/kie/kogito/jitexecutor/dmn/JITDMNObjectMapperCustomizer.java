/*
 * Adjusts an ObjectMapper through ObjectMapperCustomizer. It registers JavaTimeModule, adds a
 * module with its own Duration serializer, and turns off WRITE_DATES_AS_TIMESTAMPS, so java.time
 * values are written as strings rather than numbers.
 */
package org.kie.kogito.jitexecutor.dmn;

import java.io.IOException;
import java.time.Duration;

import javax.inject.Singleton;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import io.quarkus.jackson.ObjectMapperCustomizer;

/** FEEL values as FEEL writes them: dates and times as ISO-8601 strings, durations in days and time ("P2D", "PT1H"). */
@Singleton
public class JITDMNObjectMapperCustomizer implements ObjectMapperCustomizer {

    @Override
    public void customize(ObjectMapper objectMapper) {
        // The JITDMN module is registered after JavaTimeModule. Jackson consults serializers from
        // later modules first, so this Duration serializer takes precedence.
        objectMapper.registerModule(new JavaTimeModule()).registerModule(new SimpleModule("JITDMN").addSerializer(
                new StdSerializer<>(Duration.class) {
                    @Override
                    public void serialize(Duration value, JsonGenerator generator, SerializerProvider provider) throws IOException {
                        // Works on the absolute value so the sign is written once, at the front.
                        // Duration.toString would place it inside each part, giving PT-1H for
                        // minus one hour.
                        Duration positive = value.abs();
                        // toDays truncates, so 49 hours gives 2 days, and the remaining hour goes
                        // into time.
                        long days = positive.toDays();
                        Duration time = positive.minusDays(days);
                        // Examples: 49 hours gives P2DT1H, since "PT1H" minus its first character
                        // is "T1H". Exactly 3 days gives P3D. Minus one hour gives -PT1H, and zero
                        // gives PT0S. Days never roll into months or years, so 400 days gives
                        // P400D.
                        generator.writeString((value.isNegative() ? "-P" : "P") + (days > 0 ? days + "D" : "")
                                + (time.isZero() ? (days > 0 ? "" : "T0S") : time.toString().substring(1)));
                    }
                })).disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
    }
}
