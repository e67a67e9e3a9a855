/*
 * Persists one cached byte payload in Realm under a string key, alongside a validation string,
 * created/modified/accessed times and a byte count. Each field is public through @JvmField and
 * also has an explicit getter and setter. Both data setters keep size equal to the payload's byte
 * length, while setSize can set it independently.
 */
package com.lansabex.mms.ui.util

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class KtCacheObject : RealmObject() {
    /**
     * Realm keeps primary keys unique, so each key identifies at most one stored record.
     */
    @PrimaryKey
    @JvmField
    var key: String? = null

    @JvmField
    var validation: String? = null

    @JvmField
    var data: ByteArray? = null

    @JvmField
    var created: Long = 0L

    @JvmField
    var modified: Long = 0L

    @JvmField
    var accessed: Long = 0L

    @JvmField
    var size: Long = 0L

    fun getKey(): String? {
        return key
    }

    fun setKey(key: String) {
        this.key = key
    }

    fun getValidation(): String? {
        return validation
    }

    fun setValidation(validation: String) {
        this.validation = validation
    }

    fun getData(): ByteArray? {
        return data
    }

    // Decodes the stored bytes as UTF-8; data must be set.
    fun getDataString(): String {
        return String(data!!, Charsets.UTF_8)
    }

    fun setData(data: ByteArray?) {
        this.data = data
        // Passing null clears the bytes but keeps the previous size; for example, a size of 10
        // stays 10.
        if (data != null) {
            this.size = data.size.toLong()
        }
    }

    // Stores the string as UTF-8 bytes and updates the size.
    fun setDataString(data: String) {
        this.data = data.toByteArray(Charsets.UTF_8)
        if (this.data != null) {
            size = this.data!!.size.toLong()
        }
    }

    fun getCreated(): Long {
        return created
    }

    fun setCreated(created: Long) {
        this.created = created
    }

    fun getModified(): Long {
        return modified
    }

    fun setModified(modified: Long) {
        this.modified = modified
    }

    fun getAccessed(): Long {
        return accessed
    }

    fun setAccessed(accessed: Long) {
        this.accessed = accessed
    }

    /**
     * A later setData or setDataString call with non-null content replaces this value with the
     * payload's byte length.
     */
    fun setSize(size: Long) {
        this.size = size
    }

    fun getSize(): Long {
        return size
    }
}
