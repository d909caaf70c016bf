/*
 * Installs a handler on a Route that reads each request body as a KickDTO and runs the supplied
 * block with it, inside that call's pipeline context.
 */
package net.mamoe.mirai.api.http.adapter.http.router

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.routing.Route
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.reflect.typeInfo

import net.mamoe.mirai.api.http.adapter.internal.dto.parameter.KickDTO

/**
 * Route handler that receives a [KickDTO] from the request body and passes it to [body].
 */
class HttpAuthedPostKick(
    private val body: suspend PipelineContext<Unit, ApplicationCall>.(KickDTO) -> Unit
) : Function1<Route, Unit> {
    override operator fun invoke(route: Route) {
        route.handle {
            // If receiveNullable yields null, CannotTransformContentToTypeException naming KickDTO
            // is thrown, so body only receives a non-null DTO.
            body(call.receiveNullable<KickDTO>() ?: throw CannotTransformContentToTypeException(typeInfo<KickDTO>().kotlinType!!))
        }
    }
}
