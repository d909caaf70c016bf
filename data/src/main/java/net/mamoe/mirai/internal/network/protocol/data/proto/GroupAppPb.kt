/*
 * Declares protobuf message shapes for one request/response exchange. The request carries client
 * details, a group id and type, and two hash strings. The response carries up to three app lists
 * and an integer interval. Each field's ProtoNumber fixes its wire tag, so changing one breaks
 * compatibility.
 */
package net.mamoe.mirai.internal.network.protocol.data.proto

import kotlin.jvm.JvmField
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber
import net.mamoe.mirai.internal.utils.io.ProtoBuf

@Serializable
internal class GroupAppPb : ProtoBuf {
    /**
     * A field missing from the wire decodes to its Kotlin default.
     */
    @Serializable
    class ReqBody(
        @JvmField @ProtoNumber(1) val client: ClientInfo? = null,
        @JvmField @ProtoNumber(2) val groupId: Long = 0,
        @JvmField @ProtoNumber(3) val groupType: Int = 0,
        @JvmField @ProtoNumber(4) val fullListHash: String = "",
        @JvmField @ProtoNumber(5) val groupGrayListHash: String = "",
    ) : ProtoBuf

    @Serializable
    class ClientInfo(
        @JvmField @ProtoNumber(1) val platform: Int = 0,
        @JvmField @ProtoNumber(2) val version: String = "",
    ) : ProtoBuf

    /**
     * All three lists share the AppList type. Each is nullable, so an absent list decodes as null
     * rather than as an empty AppList.
     */
    @Serializable
    class RspBody(
        @JvmField @ProtoNumber(1) val fullList: AppList? = null,
        @JvmField @ProtoNumber(2) val groupGrayList: AppList? = null,
        @JvmField @ProtoNumber(3) val redPointList: AppList? = null,
        @JvmField @ProtoNumber(4) val cacheInterval: Int = 0,
    ) : ProtoBuf

    /**
     * Tag 2 is repeated, with one AppInfo per occurrence, and decodes to an empty list when
     * absent.
     */
    @Serializable
    class AppList(
        @JvmField @ProtoNumber(1) val hash: String = "",
        @JvmField @ProtoNumber(2) val infos: List<AppInfo> = emptyList(),
    ) : ProtoBuf

    /**
     * isGray is carried as an integer, not a boolean.
     */
    @Serializable
    class AppInfo(
        @JvmField @ProtoNumber(1) val appid: Int = 0,
        @JvmField @ProtoNumber(2) val icon: String = "",
        @JvmField @ProtoNumber(3) val name: String = "",
        @JvmField @ProtoNumber(4) val url: String = "",
        @JvmField @ProtoNumber(5) val isGray: Int = 0,
        @JvmField @ProtoNumber(6) val iconSimpleDay: String = "",
        @JvmField @ProtoNumber(7) val iconSimpleNight: String = "",
    ) : ProtoBuf
}
