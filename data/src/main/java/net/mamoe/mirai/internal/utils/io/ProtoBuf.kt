package net.mamoe.mirai.internal.utils.io

/**
 * Marks a message that is encoded as protobuf.
 */
public interface ProtoBuf
