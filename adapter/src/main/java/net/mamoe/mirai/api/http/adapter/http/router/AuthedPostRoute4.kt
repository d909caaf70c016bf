/*
 * Produces a Route consumer that installs a handler decoding each request body into MuteDTO and
 * passing it to the supplied suspend function.
 */
package net.mamoe.mirai.api.http.adapter.http.router

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.routing.Route
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.reflect.typeInfo

import net.mamoe.mirai.api.http.adapter.internal.dto.parameter.MuteDTO

class AuthedPostRoute4(private val body: suspend PipelineContext<Unit, ApplicationCall>.(mute: MuteDTO) -> Unit) : (Route) -> Unit {
    override fun invoke(route: Route) {
        route.handle {
            // A null decode result throws CannotTransformContentToTypeException for MuteDTO, so
            // body only ever receives a value.
            body(call.receiveNullable() ?: throw CannotTransformContentToTypeException(typeInfo<MuteDTO>().kotlinType!!))
        }
    }
}
