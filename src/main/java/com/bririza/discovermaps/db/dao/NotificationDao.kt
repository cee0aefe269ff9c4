/*
 * Room DAO for notification_table, queried by id, file URL and image markers, and by destination
 * for the current user. Where destinationId has a default, it is read from PrefsRegistry at each
 * call, so it follows whichever user is current. Every query that returns rows orders them newest
 * first by descending notificationId. Inserts and updates use REPLACE on conflict.
 */
package com.bririza.discovermaps.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.prefs.PrefsRegistry
import com.bririza.discovermaps.db.entity.Notification

@Dao
interface NotificationDao {
    /**
     * Applies the same filter as getAllNotifications: rows for the destination whose receiverId is
     * -1.
     */
    @Query("SELECT * FROM notification_table WHERE destinationId=:destinationId and receiverId=-1 ORDER BY notificationId DESC")
    fun getAllReadAndDeletedNotifications(destinationId: Int = PrefsRegistry.stateHolder.currentUserId()): List<Notification>

    /**
     * Restricts that filter to rows with isAlreadyRead equal to 0.
     */
    @Query("SELECT * FROM notification_table WHERE isAlreadyRead=0 and destinationId=:destinationId and receiverId=-1 ORDER BY notificationId DESC")
    fun getAllUnReadNotifications(destinationId: Int = PrefsRegistry.stateHolder.currentUserId()): List<Notification>

    @Query("SELECT * FROM notification_table WHERE destinationId=:destinationId and receiverId=-1  ORDER BY notificationId DESC")
    fun getAllNotifications(destinationId: Int = PrefsRegistry.stateHolder.currentUserId()): List<Notification>

    /**
     * Returns a single row; the ordering matters only if several rows match, and then the first
     * one is returned.
     */
    @Query("SELECT * FROM notification_table WHERE notificationId=:id and destinationId=:destinationId ORDER BY notificationId DESC")
    fun getNotificationById(
        id: Int?,
        destinationId: Int?,
        userId: Int = PrefsRegistry.stateHolder.currentUserId()
    ): Notification

    @Query("SELECT * FROM notification_table WHERE notificationId=:id ORDER BY notificationId DESC")
    fun getNotificationsById(id: Int?): Notification

    @Query("SELECT * FROM notification_table WHERE notificationId=:id ORDER BY notificationId DESC")
    fun getAllNotificationsById(id: Int, destinationId: Int = PrefsRegistry.stateHolder.currentUserId()): List<Notification>

    /**
     * Matches only rows whose destinationDataId and year are both -1.
     */
    @Query("SELECT * FROM notification_table WHERE notificationId=:id and destinationDataId=-1 and year=-1 ORDER BY notificationId DESC")
    fun getAllNotificationsByIdForImage(id: Int?): List<Notification>

    @Query("SELECT * FROM notification_table WHERE destinationDataId=-1 ORDER BY notificationId DESC")
    fun getAllNotificationsForImgs(): List<Notification>

    /**
     * Matches the stored URL exactly, so a URL that differs only in case or a trailing slash
     * returns an empty list.
     */
    @Query("SELECT * FROM notification_table WHERE fileUrl=:fileUrl ORDER BY notificationId DESC")
    fun getNotificationByFileUrl(fileUrl: String): List<Notification>

    /**
     * A row with the same primary key as an existing one overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNotification(users: Notification?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllNotification(users: java.util.ArrayList<Notification>)

    /**
     * A null id compares as NULL in SQL, so no row is deleted.
     */
    @Query("DELETE FROM notification_table WHERE notificationId=:id")
    fun deleteNotificationById(id: Int?)

    /**
     * Removes the notification ids given in the list.
     */
    @Query("DELETE FROM notification_table WHERE notificationId IN (:lt)")
    fun deleteAllUserDeletedRecordsPresentInList(lt: java.util.ArrayList<String>)

    /**
     * Removes every row for the destination, whatever its receiverId.
     */
    @Query("DELETE FROM notification_table WHERE destinationId=:destinationId")
    fun deleteNotificationByDestinationId(destinationId: Int)

    /**
     * Matches rows by primary key; a notification with no stored row changes nothing and is not
     * inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateNotification(notification: Notification)
}
