/*
 * Boots Camel with RouteConf's routes, registers two Spark endpoints that echo request data as
 * JSON, then blocks in Camel's run.
 */
package cl.test2;

import cl.test2.route.RouteConf;
import org.apache.camel.main.Main;
import spark.Spark;

public class MainApp {
    public static void main(String[] args) throws Exception {
        Main main = new Main();
        main.addRouteBuilder(new RouteConf());
        main.start();
        // The web services that RouteConf calls on this same server.
        Spark.get("/spark/:id", (req, res) -> "{\"id\": \"" + req.params(":id") + "\"}");
        Spark.post("/spark", (req, res) -> "{\"method\": \"" + req.requestMethod() + "\"}");
        // Called last because it blocks until Camel shuts down.
        main.run(args);
    }
}
