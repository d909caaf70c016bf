package net.mamoe.mirai.internal.utils.io

/**
 * Marks a struct that is encoded as Tars (JCE), each field under its [serialization.tars.TarsId].
 */
public interface JceStruct
