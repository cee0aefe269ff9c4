/*
 * Room row for notification_table, also Java-serializable; read and delete flags are Int columns
 * defaulting to 0.
 */
package com.bririza.discovermaps.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.prefs.PrefsRegistry
import java.io.Serializable

/**
 * A null notificationId lets Room generate the key on insert; userId defaults to a PrefsRegistry
 * lookup made each time an instance is built.
 */
@Entity(tableName = "notification_table")
data class Notification(
    @PrimaryKey(autoGenerate = true)
    var notificationId: Int? = null,
    var userId: Int? = PrefsRegistry.stateHolder.currentUserId(),
    var notificationTypeId: Int? = 0,
    var image: String? = "",
    var isRead: Int = 0,
    var actionId: Int? = 0,
    var isDeleted: Int = 0,
    var lastName: String? = "",
    var createdAt: String? = "",
    var firstName: String? = "",
    var destinationId: Int? = 0,
    var notificationMessage: String? = "",
    var localImage: String? = "",
    var userRead: Int = 0,
    var userDelete: Int = 0
): Serializable
