/*
 * Declares protobuf message shapes, serialized with kotlinx.serialization, for a request and a
 * response. The request carries a group code and an optional Groupinfo, and the response returns
 * the group code with error bytes. Groupinfo nests GroupNewGuidelinesInfo, GroupGeoInfo and
 * GroupExInfoOnly, so encoding a ReqBody walks that whole tree by field number.
 */
package net.mamoe.mirai.internal.network.protocol.data.proto

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

import net.mamoe.mirai.internal.utils.io.ProtoBuf
import net.mamoe.mirai.utils.EMPTY_BYTE_ARRAY

import kotlin.jvm.JvmField

/**
 * The outer class only groups the nested messages and declares no fields, so encoding it alone
 * yields an empty message.
 */
@Serializable
internal class Oidb0x89a : ProtoBuf {
    /**
     * Each ProtoNumber is the wire tag. A property can be renamed safely, but changing a number
     * breaks the match with the peer's schema. Fields missing from decoded bytes take the defaults
     * here: 0 for numbers and null for stGroupInfo.
     */
    @Serializable
    class ReqBody(
        @JvmField @ProtoNumber(1) val groupCode: Long = 0,
        @JvmField @ProtoNumber(2) val stGroupInfo: Groupinfo? = null,
        @JvmField @ProtoNumber(3) val originalOperatorUin: Long = 0,
        @JvmField @ProtoNumber(4) val reqGroupOpenAppid: Int = 0
    ) : ProtoBuf

    /**
     * Every field is a nullable var defaulting to null, and the list defaults to empty. An
     * instance can therefore be built empty and filled one property at a time, and a field missing
     * on decode stays null, so absent is told apart from zero. Text-like fields are raw ByteArray
     * with no charset applied here. stringGroupTag is repeated: each element becomes one
     * occurrence of tag 19.
     */
    @Serializable
    class Groupinfo(
        @JvmField @ProtoNumber(1) var groupExtAdmNum: Int? = null,
        @JvmField @ProtoNumber(2) var flag: Int? = null,
        @JvmField @ProtoNumber(3) var ingGroupName: ByteArray? = null,
        @JvmField @ProtoNumber(4) var ingGroupMemo: ByteArray? = null,
        @JvmField @ProtoNumber(5) var ingGroupFingerMemo: ByteArray? = null,
        @JvmField @ProtoNumber(6) var ingGroupAioSkinUrl: ByteArray? = null,
        @JvmField @ProtoNumber(7) var ingGroupBoardSkinUrl: ByteArray? = null,
        @JvmField @ProtoNumber(8) var ingGroupCoverSkinUrl: ByteArray? = null,
        @JvmField @ProtoNumber(9) var groupGrade: Int? = null,
        @JvmField @ProtoNumber(10) var activeMemberNum: Int? = null,
        @JvmField @ProtoNumber(11) var certificationType: Int? = null,
        @JvmField @ProtoNumber(12) var ingCertificationText: ByteArray? = null,
        @JvmField @ProtoNumber(13) var ingGroupRichFingerMemo: ByteArray? = null,
        @JvmField @ProtoNumber(14) var stGroupNewguidelines: GroupNewGuidelinesInfo? = null,
        @JvmField @ProtoNumber(15) var groupFace: Int? = null,
        @JvmField @ProtoNumber(16) var addOption: Int? = null,
        @JvmField @ProtoNumber(17) var shutupTime: Int? = null,
        @JvmField @ProtoNumber(18) var groupTypeFlag: Int? = null,
        @JvmField @ProtoNumber(19) var stringGroupTag: List<ByteArray> = emptyList(),
        @JvmField @ProtoNumber(20) var msgGroupGeoInfo: GroupGeoInfo? = null,
        @JvmField @ProtoNumber(21) var groupClassExt: Int? = null,
        @JvmField @ProtoNumber(22) var ingGroupClassText: ByteArray? = null,
        @JvmField @ProtoNumber(23) var appPrivilegeFlag: Int? = null,
        @JvmField @ProtoNumber(24) var appPrivilegeMask: Int? = null,
        @JvmField @ProtoNumber(25) var stGroupExInfo: GroupExInfoOnly? = null,
        @JvmField @ProtoNumber(26) var groupSecLevel: Int? = null,
        @JvmField @ProtoNumber(27) var groupSecLevelInfo: Int? = null,
        @JvmField @ProtoNumber(28) var subscriptionUin: Long? = null,
        @JvmField @ProtoNumber(29) var allowMemberInvite: Int? = null,
        @JvmField @ProtoNumber(30) var ingGroupQuestion: ByteArray? = null,
        @JvmField @ProtoNumber(31) var ingGroupAnswer: ByteArray? = null,
        @JvmField @ProtoNumber(32) var groupFlagext3: Int? = null,
        @JvmField @ProtoNumber(33) var groupFlagext3Mask: Int? = null,
        @JvmField @ProtoNumber(34) var groupOpenAppid: Int? = null,
        @JvmField @ProtoNumber(35) var noFingerOpenFlag: Int? = null,
        @JvmField @ProtoNumber(36) var noCodeFingerOpenFlag: Int? = null,
        @JvmField @ProtoNumber(37) var rootId: Long? = null,
        @JvmField @ProtoNumber(38) var msgLimitFrequency: Int? = null
    ) : ProtoBuf

    /**
     * ingContent defaults to an empty array rather than null, so decoded instances never hold null
     * here.
     */
    @Serializable
    class GroupNewGuidelinesInfo(
        @JvmField @ProtoNumber(1) val boolEnabled: Boolean = false,
        @JvmField @ProtoNumber(2) val ingContent: ByteArray = EMPTY_BYTE_ARRAY
    ) : ProtoBuf

    /**
     * Coordinates are plain Long values with no scaling done here. The property name longtitude
     * stands as written, since only tag 2 matters on the wire.
     */
    @Serializable
    class GroupGeoInfo(
        @JvmField @ProtoNumber(1) val cityId: Int = 0,
        @JvmField @ProtoNumber(2) val longtitude: Long = 0,
        @JvmField @ProtoNumber(3) val latitude: Long = 0,
        @JvmField @ProtoNumber(4) val ingGeoContent: ByteArray = EMPTY_BYTE_ARRAY,
        @JvmField @ProtoNumber(5) val poiId: Long = 0
    ) : ProtoBuf

    @Serializable
    class GroupExInfoOnly(
        @JvmField @ProtoNumber(1) val tribeId: Int = 0,
        @JvmField @ProtoNumber(2) val moneyForAddGroup: Int = 0
    ) : ProtoBuf

    /**
     * errorinfo is raw bytes. An absent field decodes to an empty array, so a length of zero means
     * no error bytes were sent.
     */
    @Serializable
    class RspBody(
        @JvmField @ProtoNumber(1) val groupCode: Long = 0L,
        @JvmField @ProtoNumber(2) val errorinfo: ByteArray = EMPTY_BYTE_ARRAY
    ) : ProtoBuf
}
