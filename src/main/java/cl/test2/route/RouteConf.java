/*
 * Exposes two GET endpoints on port 8585 and forwards each one, through its own direct route, to
 * an HTTP endpoint on the same host and port, logging headers before the call and the body after
 * it.
 */
package cl.test2.route;

import org.apache.camel.Exchange;
import org.apache.camel.builder.RouteBuilder;
import org.apache.camel.model.rest.RestParamType;

public class RouteConf extends RouteBuilder {
    public void configure() throws Exception {
        // Caches stream bodies so they can be read more than once, for example by a log step and
        // then the HTTP producer.
        getContext().setStreamCaching(true);

        restConfiguration()
                .component("spark-rest")
                .port(8585);
        rest("/input").description("Test =>  /input")
                .get("/testA/{id}").description("Test => /testA/{id}")
                .param()
                    .name("id")
                    .type(RestParamType.path)
                .endParam()
                .to("direct:callWS_A")
                .get("/testB/{id}").to("direct:callWS_B");

        from("direct:callWS_A").log("HEADERS BEFORE WS TEST_A 1 => ${headers}")
                .setHeader(Exchange.CONTENT_TYPE, constant("application/json"))
                .setHeader("Accept", constant("application/json"))
                .removeHeader(Exchange.HTTP_PATH)
                .to("http://localhost:8585/spark/5?bridgeEndpoint=true")
                .log("BODY AFTER TEST_A => ${body}");

        from("direct:callWS_B").log("HEADERS BEFORE WS TEST_B => ${headers}")
                .setHeader(Exchange.HTTP_METHOD,constant("POST"))
                .removeHeader(Exchange.HTTP_PATH)
                .to("http://localhost:8585/spark?bridgeEndpoint=true")
                .log("BODY AFTER TEST_B => ${body}");

    }
}
