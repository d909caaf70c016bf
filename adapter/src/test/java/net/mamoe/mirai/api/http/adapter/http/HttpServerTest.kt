/*
 * Runs module() inside Ktor's test application and posts JSON bodies to its routes. One test
 * checks that every route answers 200 with the same text it received. The other checks that a null
 * body or a body missing a required field gets 400.
 */
package net.mamoe.mirai.api.http.adapter.http

import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.server.testing.ApplicationTestBuilder
import io.ktor.server.testing.testApplication
import kotlin.test.Test
import kotlin.test.assertEquals

class HttpServerTest {
    /**
     * The JSON content type is what makes ContentNegotiation pick its JSON converter to read the
     * body.
     */
    private suspend fun ApplicationTestBuilder.post(path: String, json: String) = client.post(path) {
        contentType(ContentType.Application.Json)
        setBody(json)
    }

    @Test
    fun eachRouteAnswersWithTheBodyItReceived() = testApplication {
        application { module() }
        for ((path, json) in listOf(
            "/kick" to """{"target":1,"memberId":2,"msg":"bye"}""",
            "/longTarget" to """{"target":1}""",
            "/messageId" to """{"target":1,"messageId":3}""",
            "/mute" to """{"target":1,"memberId":2,"time":60}""",
        )) {
            val response = post(path, json)
            assertEquals(HttpStatusCode.OK, response.status, path)
            // The check compares exact text, so the echo has to keep the field order. The kick
            // body sets msg to "bye", because kotlinx Json leaves out fields that hold their
            // default value, and msg = "" would not be echoed.
            assertEquals(json, response.bodyAsText(), path)
        }
    }

    @Test
    fun nullOrIncompleteBodyIsABadRequest() = testApplication {
        application { module() }
        assertEquals(HttpStatusCode.BadRequest, post("/mute", "null").status)
        // memberId has no default, so this body lacks a required field; leaving out msg alone
        // would decode, since msg defaults to "".
        assertEquals(HttpStatusCode.BadRequest, post("/kick", """{"target":1}""").status)
    }
}
