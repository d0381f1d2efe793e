// Stand-in for the app's two content servers, which cannot be reached here: the API (v2/ping,
// v2/notifications/subscribe, under /api/) and the static content store (files under /static/),
// in one small HTTPS server on this machine, like the servers it stands for. It shows the self-signed
// certificate for 127.0.0.1 that the build makes (target/contentserver.p12, see tools/android-prep.sh).
// The API answers from the content file it is given and the requests; the store serves the files of
// its folder. Start: ContentServerKt <folder> <port>.
package contentserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.security.KeyStore
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class ContentServer(var bucket: File, port: Int = 0) {
    /** The newest content, whose since the ping compares with the request's. */
    var content = File(bucket, "api/375/v2_prod.json")

    /** The tokens of the subscribe requests, in the order they came. */
    val tokens = CopyOnWriteArrayList<String>()

    private val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
    private val server = HttpsServer.create(InetSocketAddress("127.0.0.1", port), 0)

    val apiBaseUrl get() = "https://127.0.0.1:${server.address.port}/api/"
    val staticBaseUrl get() = "https://127.0.0.1:${server.address.port}/static/"

    init {
        val password = "contentserver".toCharArray()
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keys.init(KeyStore.getInstance("PKCS12").apply { File("target/contentserver.p12").inputStream().use { load(it, password) } }, password)
        server.httpsConfigurator = HttpsConfigurator(SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) })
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
