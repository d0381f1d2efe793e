// Stand-in for the app's two content servers, which cannot be reached here: the API (v2/ping,
// v2/notifications/subscribe, under /api/) and the static content store (files under /static/),
// in one small HTTP server on this machine. The API answers from the content file it is given and
// the requests; the store serves the files of its folder. Start: ContentServerKt <folder> <port>.
package contentserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

class ContentServer(var bucket: File, port: Int = 0) {
    /** The newest content, whose since the ping compares with the request's. */
    var content = File(bucket, "api/375/v2_prod.json")

    /** The tokens of the subscribe requests, in the order they came. */
    val tokens = CopyOnWriteArrayList<String>()

    private val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    val apiBaseUrl get() = "http://127.0.0.1:${server.address.port}/api/"
    val staticBaseUrl get() = "http://127.0.0.1:${server.address.port}/static/"

    init {
        server.createContext("/api/v2/ping") { exchange ->
            val since = { json: JsonObject -> gson.fromJson(json.get("since"), Date::class.java) }
            if (!content.isFile) return@createContext exchange.answer(500, "{\"status\":\"no content\"}")
            val outdated = since(request(exchange)).before(since(gson.fromJson(content.readText(), JsonObject::class.java)))
            exchange.answer(200, "{\"outdated\":$outdated,\"status\":\"ok\"}")
        }
        server.createContext("/api/v2/notifications/subscribe") { exchange ->
            val token = request(exchange).get("token").asString
            tokens += token
            println("content server: subscribed $token")
            exchange.answer(200, "")
        }
        server.createContext("/static/") { exchange ->
            val file = File(bucket, exchange.requestURI.path.removePrefix("/static/"))
            println("content server: GET ${exchange.requestURI.path} ${if (file.isFile) "served" else "not found"}")
            if (file.isFile) exchange.answer(200, file.readBytes()) else exchange.answer(404, "")
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun request(exchange: HttpExchange) = gson.fromJson(exchange.requestBody.reader().readText(), JsonObject::class.java)

    private fun HttpExchange.answer(status: Int, body: String) = answer(status, body.toByteArray())

    private fun HttpExchange.answer(status: Int, body: ByteArray) {
        sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        responseBody.use { it.write(body) }
    }
}

fun main(args: Array<String>) {
    val server = ContentServer(File(args.getOrElse(0) { "stubs/contentserver/sample" }), args.getOrElse(1) { "8375" }.toInt())
    println("content server: -Dcom.ralvaria.apiBaseUrl=${server.apiBaseUrl} -Dcom.ralvaria.staticBaseUrl=${server.staticBaseUrl}")
}
