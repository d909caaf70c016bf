package net.mamoe.mirai.api.http.adapter.http

import io.ktor.http.HttpMethod
import io.ktor.serialization.kotlinx.json.json
import io.ktor.server.application.Application
import io.ktor.server.application.call
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.embeddedServer
import io.ktor.server.plugins.contentnegotiation.ContentNegotiation
import io.ktor.server.response.respond
import io.ktor.server.routing.route
import io.ktor.server.routing.routing

import net.mamoe.mirai.api.http.adapter.http.router.AuthedPostRoute2
import net.mamoe.mirai.api.http.adapter.http.router.HttpAuthedPostKick
import net.mamoe.mirai.api.http.adapter.http.router.HttpAuthedPostLongTarget
import net.mamoe.mirai.api.http.adapter.http.router.HttpAuthedPostMessageId

/**
 * Installs JSON and one POST route per kind of request body. The chat service that would act on
 * a request is no part of this project, so each route answers with the body that it received.
 */
fun Application.module() {
    install(ContentNegotiation) { json() }
    routing {
        route("/kick", HttpMethod.Post, HttpAuthedPostKick { call.respond(it) })
        route("/longTarget", HttpMethod.Post, HttpAuthedPostLongTarget { call.respond(it) })
        route("/messageId", HttpMethod.Post, HttpAuthedPostMessageId { call.respond(it) })
        route("/mute", HttpMethod.Post, AuthedPostRoute2 { call.respond(it) })
    }
}

/**
 * Serves [module] on 127.0.0.1, on the port that the first argument names (8080 when there is none).
 */
fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toInt() ?: 8080
    embeddedServer(CIO, port = port, host = "127.0.0.1", module = Application::module).start(wait = true)
}
