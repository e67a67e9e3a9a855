/*
 * Keeps string entries in an encrypted Realm database on the device, keyed by a string, each with
 * an optional validation string and bounded by an age limit, a per-entry byte limit and a total
 * byte limit. The constructor opens the database, purges entries past the age limit, sums the
 * stored sizes into _currentSize and closes it again. Every public operation first calls
 * _openRealm, which builds the configuration and key, opens the database, and on an open failure
 * deletes the file and retries once. Writes run inside executeTransaction blocks on the instance
 * held in _realm, which is owned by the thread recorded in _ownerThreadId. put checks the
 * per-entry limit and evicts entries so the total fits before it inserts or updates an entry; get
 * deletes the entry it returns, while getAndTouch only updates the access time.
 */
package com.lansabex.mms.ui.util

import android.content.Context
import com.lansabex.common.app.MDApp
import com.lansabex.common.log.IMDLog
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort
import io.realm.annotations.RealmModule
import io.realm.exceptions.RealmError
import io.realm.exceptions.RealmException
import io.realm.exceptions.RealmFileException
import io.realm.exceptions.RealmMigrationNeededException
import io.realm.exceptions.RealmPrimaryKeyConstraintException
import io.realm.log.RealmLog
import java.io.File
import java.lang.reflect.InvocationTargetException
import app.ui.BufferAndMathUtils
import app.ui.BundleParser
import app.ui.CharStream
import app.ui.Codec
import app.ui.CryptoUtils
import app.ui.DocFileUtils
import app.ui.HashUtil
import app.ui.IntentHelper
import app.ui.IoUtils
import app.ui.KeyTable
import app.ui.MersenneRandom
import app.ui.ObfuscatedStrings3
import app.ui.RandomSource
import app.ui.RandomSource2
import app.ui.RandomSource3
import app.ui.ReflectionStrings
import app.ui.RuntimeState
import app.ui.SeedGenerator
import app.ui.SlotStore
import app.ui.SplitMixGenerator
import app.ui.SystemCheckUtils

/**
 * KtCache - Realm 기반 암호화 캐시
 *
 * - 암호화 키: cacheName + token[0:1] or token[0:2]
 * - 관리 조건: 유효 시간, 파일 개당 크기, 전체 크기, validation key
 * - 시간 필드: created, modified, accessed
 *
 * @param _context Context
 * @param cacheName 캐시 이름
 * @param aging 유효 시간 (일 단위)
 * @param singleFile 파일 개당 최대 크기 (bytes)
 * @param totalFile 전체 최대 크기 (bytes)
 */
class KtCache(
    _context: Context,
    cacheName: String,
    aging: Long,
    singleFile: Long,
    totalFile: Long
) {
    /**
     * Passed to Realm.init in the constructor; _cacheName is the base of the database file name,
     * the start of the encryption key, and the start of three of the file names that
     * _deleteCacheFiles removes.
     */
    val _context: Context = _context
    val _cacheName: String = cacheName

    /**
     * Computed once per instance and put at the start of every log message this class writes.
     */
    val _strLogPrefix: String = CryptoUtils.decodeStringA("", (SplitMixGenerator.nextInt() xor 0xffffd405.toInt()).toShort())
    /**
     * Id of the thread that last opened _realm successfully, with 0 meaning no instance is open.
     * _openRealm skips reopening when the caller's thread matches it, and _closeRealm resets it to
     * 0.
     */
    var _ownerThreadId: Long = 0

    /**
     * Null between _closeRealm and the next _openRealm. Every method that dereferences it with !!
     * calls _openRealm first, except the size and expiry helpers, which the constructor and put
     * call only after opening.
     */
    var _realm: Realm? = null
    /**
     * Converts days to milliseconds in Long arithmetic, e.g. aging 7 gives 7 * 86,400,000 =
     * 604,800,000 ms.
     */
    val _maxAgeMillis: Long = aging * 24 * 60 * 60 * 1000
    val _maxSingleFileSize: Long = singleFile
    /**
     * Upper bound that _evictOldest compares against _currentSize plus the size of the incoming
     * entry.
     */
    val _maxTotalSize: Long = totalFile
    /**
     * Running byte total of stored data. _computeCurrentSize seeds it in the constructor, put
     * raises it after each write, and _evictOldest lowers it for each entry it deletes.
     */
    var _currentSize: Long = 0

    init {
        // Realm.init must run before any RealmConfiguration is built or any instance is opened, so
        // it comes first here.
        Realm.init(_context)
        RealmLog.setLevel(6)
        // Order matters here: expired entries are deleted before the sizes are summed, so they are
        // not counted in _currentSize. The close at the end means later public calls open their
        // own instance on whichever thread calls them.
        _openRealm()
        _deleteExpired()
        _computeCurrentSize()
        _closeRealm()
        // The startup log message is the prefix, a middle part, the cache name, a tail part and
        // the size just computed.
        val tag = MDApp.GLOBAL_TAG
        val builder = StringBuilder().append(_strLogPrefix)
        val middle = run {
            val shift = (RuntimeState.initCachedValue() xor 0xffffe99c.toInt()).toShort()
            val codes = IntArray("".length)
            val stream = CharStream("")
            var count = 0
            while (stream.hasNext()) {
                val ch = stream.nextChar()
                val codec = Codec.forChar(ch)
                codes[count] = codec.fromCode(codec.toCode(ch) - (KeyTable.KEYS[count % KeyTable.KEYS.size].toInt() xor (shift + count)))
                count++
            }
            String(codes, 0, count)
        }
        builder.append(middle).append(cacheName)
        val tail = run {
            val shift = (MersenneRandom.nextInt() xor 0x4c53).toShort()
            val codes = IntArray("".length)
            val stream = CharStream("")
            var count = 0
            while (stream.hasNext()) {
                val ch = stream.nextChar()
                val codec = Codec.forChar(ch)
                val code = codec.toCode(ch)
                codes[count] = codec.fromCode((KeyTable.KEYS[count % KeyTable.KEYS.size].toInt() xor (shift + shift + count)) + code)
                count++
            }
            String(codes, 0, count)
        }
        // Logs at level 3. This class uses level 3 for routine events, level 4 for an oversized
        // put, and level 5 for failures.
        IMDLog.push(tag, builder.append(tail).append(_currentSize).toString(), 3)
    }

    /**
     * RealmConfiguration 생성
     * - 암호화 키: 64바이트 ByteArray 사용
     * - schemaVersion 2, migration이 필요하면 파일 삭제 후 recreate
     */
    private fun _buildConfiguration(): RealmConfiguration {
        // The key is rebuilt on every open from the cache name and the current token. If the token
        // read by _buildEncryptionKey differs from one call to the next, the key differs too.
        val encryptionKey = _buildEncryptionKey()

        // schemaVersion(2) together with deleteRealmIfMigrationNeeded makes Realm drop and
        // recreate the file when the stored schema does not match, instead of failing.
        // modules(KtCacheSchema()) limits the schema to KtCacheObject.
        return RealmConfiguration.Builder()
            .name(_cacheName + ObfuscatedStrings3.decodeShifted("", (SplitMixGenerator.nextInt() xor 0xffff8a03.toInt()).toShort()))
            .schemaVersion(2)
            .encryptionKey(encryptionKey)
            .deleteRealmIfMigrationNeeded()
            .modules(KtCacheSchema())
            .build()
    }

    /**
     * Realm 열기 (현재 스레드에서 이미 열려 있으면 건너뜀)
     * 열기에 실패하면 Realm 파일을 삭제한 뒤 다시 연다
     */
    private fun _openRealm() {
        // Realm instances are bound to the thread that opened them. On the owning thread the open
        // instance is reused; a call from any other thread falls through and replaces _realm with
        // a new instance for that thread.
        if (_ownerThreadId != 0L && Thread.currentThread().id == _ownerThreadId) {
            return
        }

        val config = _buildConfiguration() ?: run {
            IMDLog.push(MDApp.GLOBAL_TAG, _strLogPrefix + DocFileUtils.decodeLabel("", (SlotStore.loadSeed32() xor 0x24bf).toShort()), 5)
            return
        }

        // Each catch branch below logs at level 5 with the cache name, deletes the files for this
        // configuration, and calls getInstance again once. If that retry also throws, the
        // exception reaches the caller and _ownerThreadId is not updated.
        try {
            _realm = Realm.getInstance(config)
        } catch (e: RealmFileException) {
            val tag = MDApp.GLOBAL_TAG
            val builder = StringBuilder().append(_strLogPrefix)
            val message = run {
                val shift = (SlotStore.loadSeed32() xor 0x43cd).toShort()
                val codes = IntArray("".length)
                val stream = CharStream("")
                var count = 0
                while (stream.hasNext()) {
                    val ch = stream.nextChar()
                    val codec = Codec.forChar(ch)
                    codes[count] = codec.fromCode(codec.toCode(ch) - (shift.toInt() xor count))
                    count++
                }
                String(codes, 0, count)
            }
            IMDLog.push(tag, builder.append(message).append(_cacheName).toString(), 5)
            // Wipes the whole database for this configuration, so every stored entry is lost
            // before the fresh open.
            Realm.deleteRealm(config)
            _realm = Realm.getInstance(config)
        } catch (e: RealmError) {
            IMDLog.push(MDApp.GLOBAL_TAG, _strLogPrefix + HashUtil.decodeString("", (MersenneRandom.nextInt() xor 0x1ca2).toShort(), (MersenneRandom.nextInt() xor 0x46f).toShort()) + _cacheName, 5)
            Realm.deleteRealm(config)
            _realm = Realm.getInstance(config)
        } catch (e: RealmException) {
            val tag = MDApp.GLOBAL_TAG
            val builder = StringBuilder().append(_strLogPrefix)
            val message = run {
                val shift1 = (RuntimeState.initCachedValue() xor 0xffff8815.toInt()).toShort()
                val shift2 = (RuntimeState.initCachedValue() xor 0xfffff9b8.toInt()).toShort()
                val codes = IntArray("".length)
                val stream = CharStream("")
                var count = 0
                while (stream.hasNext()) {
                    val ch = stream.nextChar()
                    val codec = Codec.forChar(ch)
                    codes[count] = codec.fromCode(shift1 + count + codec.toCode(ch) - shift2)
                    count++
                }
                String(codes, 0, count)
            }
            IMDLog.push(tag, builder.append(message).append(_cacheName).toString(), 5)
            Realm.deleteRealm(config)
            _realm = Realm.getInstance(config)
        } catch (e: RealmMigrationNeededException) {
            IMDLog.push(MDApp.GLOBAL_TAG, _strLogPrefix + ReflectionStrings.decodeShiftSum("", (RuntimeState.initCachedValue() xor 0xffffbeab.toInt()).toShort(), (RuntimeState.initCachedValue() xor 0xffff9bce.toInt()).toShort()) + _cacheName, 5)
            Realm.deleteRealm(config)
            _realm = Realm.getInstance(config)
        } catch (e: RealmPrimaryKeyConstraintException) {
            val tag = MDApp.GLOBAL_TAG
            val builder = StringBuilder().append(_strLogPrefix)
            val message = run {
                val shift1 = (MersenneRandom.nextInt() xor 0x3bc).toShort()
                val shift2 = (MersenneRandom.nextInt() xor 0x22de).toShort()
                val codes = IntArray("".length)
                val stream = CharStream("")
                var count = 0
                while (stream.hasNext()) {
                    val ch = stream.nextChar()
                    val codec = Codec.forChar(ch)
                    codes[count] = codec.fromCode(codec.toCode(ch) - (KeyTable.KEYS[count % KeyTable.KEYS.size].toInt() xor (count * shift2 + shift1)))
                    count++
                }
                String(codes, 0, count)
            }
            IMDLog.push(tag, builder.append(message).append(_cacheName).toString(), 5)
            Realm.deleteRealm(config)
            _realm = Realm.getInstance(config)
        } catch (e: IllegalArgumentException) {
            val tag = MDApp.GLOBAL_TAG
            val builder = StringBuilder().append(_strLogPrefix)
            val message = run {
                val shift = (RandomSource3.nextInt() xor 0x76d1).toShort()
                val codes = IntArray("".length)
                val stream = CharStream("")
                var count = 0
                while (stream.hasNext()) {
                    val ch = stream.nextChar()
                    val codec = Codec.forChar(ch)
                    codes[count] = codec.fromCode(codec.toCode(ch) - (shift + shift + shift + count))
                    count++
                }
                String(codes, 0, count)
            }
            IMDLog.push(tag, builder.append(message).append(_cacheName).toString(), 5)
            Realm.deleteRealm(config)
            _deleteCacheFiles()
            _realm = Realm.getInstance(config)
        }
        // Reached only after a first or retried getInstance succeeds, so the owner id is recorded
        // only for a thread that holds a usable instance.
        _ownerThreadId = Thread.currentThread().id
    }

    /**
     * Realm 종료
     */
    private fun _closeRealm() {
        // Closes the instance and clears both fields, so the next _openRealm on any thread opens a
        // new instance.
        try {
            _realm?.close()
            _realm = null
            _ownerThreadId = 0
            val tag = MDApp.GLOBAL_TAG
            val builder = StringBuilder().append(_strLogPrefix)
            val message = run {
                val shift1 = (MersenneRandom.nextInt() xor 0x5ebc).toShort()
                val shift2 = (MersenneRandom.nextInt() xor 0x2cb5).toShort()
                val codes = IntArray("".length)
                val stream = CharStream("")
                var count = 0
                while (stream.hasNext()) {
                    val ch = stream.nextChar()
                    val codec = Codec.forChar(ch)
                    codes[count] = codec.fromCode(((count * shift2) xor shift1.toInt()) + codec.toCode(ch))
                    count++
                }
                String(codes, 0, count)
            }
            IMDLog.push(tag, builder.append(message).append(_cacheName).toString(), 3)
        } catch (e: Exception) {
            IMDLog.push(MDApp.GLOBAL_TAG, _strLogPrefix + BufferAndMathUtils.transformChars("", (MersenneRandom.nextInt() xor 0x22d8).toShort(), (MersenneRandom.nextInt() xor 0x3bf3).toShort()) + e.message, 5)
        }
    }

    /**
     * 만료된 데이터 삭제
     */
    private fun _deleteExpired() {
        // Cutoff is now minus the age limit. For example, now = 1,000,000,000 and aging = 1 give
        // 1,000,000,000 - 86,400,000 = 913,600,000. Entries whose queried time field is strictly
        // below the cutoff are deleted.
        val expireTime = System.currentTimeMillis() - _maxAgeMillis
        val results = _realm!!.where(KtCacheObject::class.java)
            .lessThan(ObfuscatedStrings3.deobfuscate("", (RuntimeState.initCachedValue() xor 0xffffe228.toInt()).toShort()), expireTime)
            .findAll()

        // Realm permits deletion only inside a write transaction. This runs only from the
        // constructor, before _computeCurrentSize.
        _realm!!.executeTransaction { realm ->
            for (obj in results) {
                obj.deleteFromRealm()
            }
        }
    }

    /**
     * 현재 캐시 전체 크기 계산
     */
    private fun _computeCurrentSize() {
        // Adds each entry's getSize to whatever _currentSize already holds, which is 0 when the
        // constructor calls this.
        val allObjects = _realm!!.where(KtCacheObject::class.java).findAll()
        for (obj in allObjects) {
            _currentSize += obj.getSize()
        }
    }

    /**
     * 데이터 저장
     *
     * 흐름:
     * 1. 파일 개당 크기 초과 시 저장하지 않음
     * 2. Realm 접속
     * 3. 전체 크기 확인 및 퇴거
     * 4. 트랜잭션 내에서 추가 (같은 key가 있으면 갱신)
     * 5. 현재 크기 업데이트
     *
     * @param key 키
     * @param validation 검증값
     * @param data JSON 데이터
     */
    fun put(key: String?, validation: String?, data: String?) {
        // A null key or null data makes put return without writing or logging. A null validation
        // is later stored as an empty string.
        if (key == null || data == null) return

        // The size is the byte length in the platform default charset, not the character count. On
        // Android that charset is UTF-8, so three 3-byte characters count as 9.
        val dataSize = data.toByteArray().size.toLong()
        // The comparison is strict, so data exactly at the limit is accepted. Rejected data is
        // logged at level 4 with its byte count, and put returns before any Realm is opened.
        if (dataSize > _maxSingleFileSize) {
            val tag = MDApp.GLOBAL_TAG
            val builder = StringBuilder().append(_strLogPrefix).append(':').append(_cacheName)
            val message = run {
                val shift1 = (RandomSource2.nextInt2() xor 0xffffab20.toInt()).toShort()
                val shift2 = (RandomSource2.nextInt2() xor 0xffff9dde.toInt()).toShort()
                val codes = IntArray("".length)
                val stream = CharStream("")
                var count = 0
                while (stream.hasNext()) {
                    val ch = stream.nextChar()
                    val codec = Codec.forChar(ch)
                    codes[count] = codec.fromCode(codec.toCode(ch) - ((count * shift2) xor shift1.toInt()))
                    count++
                }
                String(codes, 0, count)
            }
            IMDLog.push(tag, builder.append(message).append(data.toByteArray().size).toString(), 4)
            return
        }

        // Opens before eviction because _evictOldest queries _realm.
        _openRealm()

        val dataSizeBytes = data.toByteArray().size.toLong()
        // Eviction runs before, and outside, the insert transaction. _evictOldest runs its own
        // executeTransaction per deletion, and Realm does not allow one write transaction to start
        // inside another.
        _evictOldest(dataSizeBytes)

        // createObject with key as its argument sets the primary key. If an entry with that key
        // already exists, Realm throws RealmPrimaryKeyConstraintException. The exception is caught
        // inside the same transaction, and the existing entry is updated instead.
        _realm!!.executeTransaction { realm ->
            try {
                val newObj = _realm!!.createObject(KtCacheObject::class.java, key)
                val now = System.currentTimeMillis()
                newObj.setValidation(validation ?: "")
                newObj.setDataString(data)
                newObj.setCreated(now)
                newObj.setModified(now)
                newObj.setAccessed(now)
                IMDLog.push(MDApp.GLOBAL_TAG, _strLogPrefix + ":" + _cacheName + ReflectionStrings.decodeXor("", (RandomSource3.nextInt() xor 0x461c).toShort()) + data.toByteArray().size, 3)
            } catch (e: RealmPrimaryKeyConstraintException) {
                // 같은 key가 이미 있으면 기존 항목을 갱신
                val existing = _realm!!.where(KtCacheObject::class.java)
                    .equalTo(ObfuscatedStrings3.deobfuscate("", (RandomSource3.nextInt() xor 0x45a4).toShort()), key)
                    .findFirst()
                // The update path keeps the existing entry's created time and only refreshes
                // validation, data, modified and accessed.
                val now = System.currentTimeMillis()
                existing?.setValidation(validation ?: "")
                existing?.setDataString(data)
                existing?.setModified(now)
                existing?.setAccessed(now)
                IMDLog.push(MDApp.GLOBAL_TAG, _strLogPrefix + "" + _cacheName + BundleParser.decodeWithXorMix("", (RandomSource.probeIntSize() xor 0xffffe523.toInt()).toShort(), (RandomSource.probeIntSize() xor 0xffffb42c.toInt()).toShort()), 3)
            }
        }

        // Adds the full byte size of data after the transaction commits, on both the insert path
        // and the update path.
        val dataBytes = data.toByteArray()
        _currentSize += dataBytes.size
    }

    /**
     * 전체 크기 한도를 넘으면 정렬 순서대로 항목을 삭제
     *
     * @param antigua 새로 추가할 크기
     */
    private fun _evictOldest(antigua: Long) {
        // Eviction triggers only when the incoming size would push the total past the cap. For
        // example, cap 1000, current 900 and incoming 200 give 1100, so it evicts. Removing
        // entries of 150 and 100 leaves 650, and 650 + 200 = 850 ≤ 1000, so it stops.
        if (_maxTotalSize < _currentSize + antigua) {
            val tag = MDApp.GLOBAL_TAG
            val builder = StringBuilder().append(_strLogPrefix)
            val message = run {
                val shift1 = (RandomSource2.nextInt2() xor 0xffffeab7.toInt()).toShort()
                val shift2 = (RandomSource2.nextInt2() xor 0xffffbcaa.toInt()).toShort()
                val codes = IntArray("".length)
                val stream = CharStream("")
                var count = 0
                while (stream.hasNext()) {
                    val ch = stream.nextChar()
                    val codec = Codec.forChar(ch)
                    codes[count] = codec.fromCode(codec.toCode(ch) - (shift1 + count) - shift2)
                    count++
                }
                String(codes, 0, count)
            }
            IMDLog.push(tag, builder.append(message).toString(), 3)
            // Loads every entry and sorts it in descending order on the field whose name is built
            // below. Deletion then follows that order.
            val allObjects = _realm!!.where(KtCacheObject::class.java).findAll()
            val sortField = run {
                val shift1 = (RandomSource3.nextInt() xor 0x5a93).toShort()
                val shift2 = (RandomSource3.nextInt() xor 0x2ce3).toShort()
                val codes = IntArray("".length)
                val stream = CharStream("")
                var count = 0
                while (stream.hasNext()) {
                    val ch = stream.nextChar()
                    val codec = Codec.forChar(ch)
                    val code = codec.toCode(ch)
                    codes[count] = codec.fromCode((KeyTable.KEYS[count % KeyTable.KEYS.size].toInt() xor (shift1 + shift1 + count * shift2)) + code)
                    count++
                }
                String(codes, 0, count)
            }
            // sort returns a new sorted RealmResults and leaves allObjects unchanged.
            val sorted = allObjects.sort(sortField, Sort.DESCENDING)

            // Size is read before deleteFromRealm because a deleted Realm object can no longer be
            // read. Each deletion is its own transaction, so entries removed before a failure stay
            // removed.
            for (obj in sorted) {
                _currentSize -= obj.getSize()
                _realm!!.executeTransaction { realm ->
                    obj.deleteFromRealm()
                }
                // The limit is rechecked after each deletion. If every entry is removed and the
                // incoming size alone still exceeds the cap, the loop simply ends and put goes on
                // to write.
                if (_maxTotalSize >= _currentSize + antigua) {
                    break
                }
            }
        }
    }

    /**
     * 캐시 조회 (조회한 항목은 삭제 - 1회성 조회)
     *
     * 흐름:
     * 1. Realm 접속
     * 2. key로 객체 찾기
     * 3. validation이 제공되면 일치 확인 (불일치 시 null 반환)
     * 4. 객체 존재 시 삭제 후 반환
     *
     * @param key 키
     * @param validation 검증 값 (null 가능)
     * @return 데이터 JSON 문자열 (없으면 null)
     */
    fun get(key: String, validation: String?): String? {
        // Field name used to match the key. It is built on every call, before the Realm is opened.
        val keyName = run {
            val shift1 = (RuntimeState.initCachedValue() xor 0xffffcdad.toInt()).toShort()
            val shift2 = (RuntimeState.initCachedValue() xor 0xffff8e51.toInt()).toShort()
            val codes = IntArray("".length)
            val stream = CharStream("")
            var count = 0
            while (stream.hasNext()) {
                val ch = stream.nextChar()
                val codec = Codec.forChar(ch)
                codes[count] = codec.fromCode(shift1 + count + codec.toCode(ch) + shift2)
                count++
            }
            String(codes, 0, count)
        }
        _openRealm()

        // With a null validation the key alone selects the entry. Otherwise the key and the
        // validation must both match, and a mismatch yields no entry and a null result.
        val obj = if (validation == null) {
            _realm!!.where(KtCacheObject::class.java)
                .equalTo(keyName, key)
                .findFirst()
        } else {
            _realm!!.where(KtCacheObject::class.java)
                .equalTo(keyName, key)
                .equalTo(IoUtils.unscrambleText("", (SplitMixGenerator.nextInt() xor 0xffffa28f.toInt()).toShort()), validation)
                .findFirst()
        }

        // The data is read before the entry is deleted, since it cannot be read afterwards. Each
        // successful get removes its entry, so a second get for the same key returns null.
        if (obj != null) {
            val data = obj.getDataString()
            _realm!!.executeTransaction { realm ->
                obj.deleteFromRealm()
            }
            IMDLog.push(MDApp.GLOBAL_TAG, _strLogPrefix + ":" + _cacheName + ObfuscatedStrings3.decodeShifted("", (MersenneRandom.nextInt() xor 0x1367).toShort()) + data.toByteArray().size, 3)
            return data
        }

        // A miss leaves the database untouched and the instance open on this thread.
        return null
    }

    /**
     * 캐시 조회 (접근 시간 갱신 + 반환)
     *
     * 흐름:
     * 1. Realm 접속
     * 2. key로 객체 찾기
     * 3. validation이 제공되면 일치 확인
     * 4. 객체 존재 시 accessed 시간 갱신
     *
     * @param key 키
     * @param validation 검증 값 (null 가능)
     * @return 데이터 JSON 문자열 (없으면 null)
     */
    fun getAndTouch(key: String, validation: String?): String? {
        // Field name used to match the key, built the same way as in get but with its own shift.
        val keyName = run {
            val shift = (SplitMixGenerator.nextInt() xor 0xffffa1bd.toInt()).toShort()
            val codes = IntArray("".length)
            val stream = CharStream("")
            var count = 0
            while (stream.hasNext()) {
                val ch = stream.nextChar()
                val codec = Codec.forChar(ch)
                codes[count] = codec.fromCode(shift + shift + count + codec.toCode(ch))
                count++
            }
            String(codes, 0, count)
        }
        _openRealm()

        // Any exception thrown by the query is logged at level 5 with its message and treated as a
        // miss.
        val obj = try {
            if (validation == null) {
                _realm!!.where(KtCacheObject::class.java)
                    .equalTo(keyName, key)
                    .findFirst()
            } else {
                val query = _realm!!.where(KtCacheObject::class.java)
                    .equalTo(keyName, key)
                val validationName = run {
                    val shift = (RandomSource2.nextInt2() xor 0xffff97dd.toInt()).toShort()
                    val codes = IntArray("".length)
                    val stream = CharStream("")
                    var count = 0
                    while (stream.hasNext()) {
                        val ch = stream.nextChar()
                        val codec = Codec.forChar(ch)
                        codes[count] = codec.fromCode(codec.toCode(ch) - (shift + shift + shift + count))
                        count++
                    }
                    String(codes, 0, count)
                }
                query.equalTo(validationName, validation)
                    .findFirst()
            }
        } catch (e: Exception) {
            IMDLog.push(MDApp.GLOBAL_TAG, _strLogPrefix + "" + _cacheName + ReflectionStrings.decodeXorSum("", (SplitMixGenerator.nextInt() xor 0xffffa4f4.toInt()).toShort(), (SplitMixGenerator.nextInt() xor 0xffffd028.toInt()).toShort()) + e.message, 5)
            null
        }

        // Only the accessed time changes, inside a transaction; the entry and its data stay
        // stored. The log records the returned byte count.
        if (obj != null) {
            val data = obj.getDataString()
            _realm!!.executeTransaction { realm ->
                obj.setAccessed(System.currentTimeMillis())
            }
            val tag = MDApp.GLOBAL_TAG
            val builder = StringBuilder().append(_strLogPrefix).append(':').append(_cacheName)
            val message = run {
                val shift1 = (SlotStore.loadSeed32() xor 0x2806).toShort()
                val shift2 = (SlotStore.loadSeed32() xor 0x292a).toShort()
                val codes = IntArray("".length)
                val stream = CharStream("")
                var count = 0
                while (stream.hasNext()) {
                    val ch = stream.nextChar()
                    val codec = Codec.forChar(ch)
                    codes[count] = codec.fromCode(codec.toCode(ch) - (shift1 + count) + shift2)
                    count++
                }
                String(codes, 0, count)
            }
            IMDLog.push(tag, builder.append(message).append(data.toByteArray().size).toString(), 3)
            return data
        }

        return null
    }

    /**
     * 전체 캐시 비우기
     *
     * 흐름:
     * 1. Realm 접속
     * 2. 모든 객체 삭제
     */
    fun clear() {
        // Logs how many entries are about to go, then deletes them all in one transaction.
        _openRealm()
        val results = _realm!!.where(KtCacheObject::class.java).findAll()
        IMDLog.push(MDApp.GLOBAL_TAG, _strLogPrefix + "" + _cacheName + DocFileUtils.decodeText("", (MersenneRandom.nextInt() xor 0xa91).toShort()) + results.size, 3)
        _realm!!.executeTransaction { realm ->
            for (obj in results) {
                obj.deleteFromRealm()
            }
        }
    }

    /**
     * 특정 key의 항목 삭제
     *
     * @param key 삭제할 키
     */
    fun remove(key: String) {
        val keyName = run {
            val shift = (RuntimeState.initCachedValue() xor 0xffffc283.toInt()).toShort()
            val codes = IntArray("".length)
            val stream = CharStream("")
            var count = 0
            while (stream.hasNext()) {
                val ch = stream.nextChar()
                val codec = Codec.forChar(ch)
                codes[count] = codec.fromCode(shift + shift + shift + count + codec.toCode(ch))
                count++
            }
            String(codes, 0, count)
        }

        _openRealm()

        // Collects every entry whose key field equals key. A transaction opens only when at least
        // one entry matched, while the log line is written either way.
        val results = _realm!!.where(KtCacheObject::class.java)
            .equalTo(keyName, key)
            .findAll()

        if (results != null && results.size > 0) {
            _realm!!.executeTransaction { realm ->
                for (obj in results) {
                    obj.deleteFromRealm()
                }
            }
        }

        val tag = MDApp.GLOBAL_TAG
        val builder = StringBuilder().append(_strLogPrefix).append(':').append(_cacheName)
        val message = run {
            val shift = (MersenneRandom.nextInt() xor 0x411d).toShort()
            val codes = IntArray("".length)
            val stream = CharStream("")
            var count = 0
            while (stream.hasNext()) {
                val ch = stream.nextChar()
                val codec = Codec.forChar(ch)
                codes[count] = codec.fromCode(codec.toCode(ch) - (KeyTable.KEYS[count % KeyTable.KEYS.size].toInt() xor (shift + count)))
                count++
            }
            String(codes, 0, count)
        }
        IMDLog.push(tag, builder.append(message).toString(), 3)
    }

    /**
     * 파일 시스템에서 캐시 파일 삭제
     *
     * 앱 Context의 디렉터리들을 리플렉션으로 얻어 각 디렉터리에서 관련 파일을 삭제한다
     */
    fun _deleteCacheFiles() {
        // Six blocks follow. Each resolves a class by name, invokes a no-argument method of that
        // class on the app context to get a directory, and deletes one file there. The first three
        // file names are _cacheName plus a suffix, and the last three are fixed names. One try
        // covers all six, so a failure in any block skips the rest and logs at level 5.
        try {
            run {
                val appContext = MDApp.getAppContext()
                val className = ObfuscatedStrings3.deobfuscate("", (RandomSource2.nextInt2() xor 0xffffe3e3.toInt()).toShort())
                val contextClass = Class.forName(className)
                val paramTypes = emptyArray<Class<*>>()
                val args = emptyArray<Any>()
                val methodName = run {
                    val shift1 = (SeedGenerator.nextSeed() xor 0x1a3).toShort()
                    val shift2 = (SeedGenerator.nextSeed() xor 0xcaf).toShort()
                    val codes = IntArray("".length)
                    val stream = CharStream("")
                    var count = 0
                    while (stream.hasNext()) {
                        val ch = stream.nextChar()
                        val codec = Codec.forChar(ch)
                        codes[count] = codec.fromCode(((count * shift2) xor shift1.toInt()) + codec.toCode(ch))
                        count++
                    }
                    String(codes, 0, count)
                }
                val method = contextClass.getMethod(methodName, *paramTypes)
                // InvocationTargetException is unwrapped so the outer catch receives the real
                // cause. The result is cast to File?; a null directory makes File(dir, name) use
                // the name alone as a path.
                val dir = (try {
                    method.isAccessible = true
                    method.invoke(appContext, *args)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }) as File?
                val suffix = run {
                    val shift1 = (MersenneRandom.nextInt() xor 0x30).toShort()
                    val shift2 = (MersenneRandom.nextInt() xor 0x2136).toShort()
                    val codes = IntArray("".length)
                    val stream = CharStream("")
                    var count = 0
                    while (stream.hasNext()) {
                        val ch = stream.nextChar()
                        val codec = Codec.forChar(ch)
                        codes[count] = codec.fromCode(codec.toCode(ch) - (shift1 + count) - shift2)
                        count++
                    }
                    String(codes, 0, count)
                }
                // delete returns false when the file is absent, and that result is not checked.
                File(dir, _cacheName + suffix).delete()
            }
            run {
                val appContext = MDApp.getAppContext()
                val className = CryptoUtils.decodeStringB("", (SlotStore.loadSeed32() xor 0x1f36).toShort(), (SlotStore.loadSeed32() xor 0x6558).toShort())
                val contextClass = Class.forName(className)
                val paramTypes = emptyArray<Class<*>>()
                val args = emptyArray<Any>()
                val methodName = run {
                    val shift = (SplitMixGenerator.nextInt() xor 0xffffec4a.toInt()).toShort()
                    val codes = IntArray("".length)
                    val stream = CharStream("")
                    var count = 0
                    while (stream.hasNext()) {
                        val ch = stream.nextChar()
                        val codec = Codec.forChar(ch)
                        codes[count] = codec.fromCode(shift + shift + count + codec.toCode(ch))
                        count++
                    }
                    String(codes, 0, count)
                }
                val method = contextClass.getMethod(methodName, *paramTypes)
                val dir = (try {
                    method.isAccessible = true
                    method.invoke(appContext, *args)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }) as File?
                val suffix = ObfuscatedStrings3.decodeMixed("", (RuntimeState.initCachedValue() xor 0xfffff7ef.toInt()).toShort())
                File(dir, _cacheName + suffix).delete()
            }
            run {
                val appContext = MDApp.getAppContext()
                val className = run {
                    val shift1 = (SlotStore.loadSeed32() xor 0x21bc).toShort()
                    val shift2 = (SlotStore.loadSeed32() xor 0x7d8d).toShort()
                    val codes = IntArray("".length)
                    val stream = CharStream("")
                    var count = 0
                    while (stream.hasNext()) {
                        val ch = stream.nextChar()
                        val codec = Codec.forChar(ch)
                        codes[count] = codec.fromCode(codec.toCode(ch) - (KeyTable.KEYS[count % KeyTable.KEYS.size].toInt() xor (count * shift2 + shift1)))
                        count++
                    }
                    String(codes, 0, count)
                }
                val contextClass = Class.forName(className)
                val paramTypes = emptyArray<Class<*>>()
                val args = emptyArray<Any>()
                val methodName = run {
                    val shift1 = (MersenneRandom.nextInt() xor 0x7847).toShort()
                    val shift2 = (MersenneRandom.nextInt() xor 0x2021).toShort()
                    val codes = IntArray("".length)
                    val stream = CharStream("")
                    var count = 0
                    while (stream.hasNext()) {
                        val ch = stream.nextChar()
                        val codec = Codec.forChar(ch)
                        codes[count] = codec.fromCode(codec.toCode(ch) - (shift1 + count) + shift2)
                        count++
                    }
                    String(codes, 0, count)
                }
                val method = contextClass.getMethod(methodName, *paramTypes)
                val dir = (try {
                    method.isAccessible = true
                    method.invoke(appContext, *args)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }) as File?
                val suffix = BundleParser.decodeWithShift("", (RuntimeState.initCachedValue() xor 0xffff8642.toInt()).toShort(), (RuntimeState.initCachedValue() xor 0xfffff0f6.toInt()).toShort())
                File(dir, _cacheName + suffix).delete()
            }
            run {
                val appContext = MDApp.getAppContext()
                val className = HashUtil.decodeString("", (SeedGenerator.nextSeed() xor 0x611a).toShort(), (SeedGenerator.nextSeed() xor 0x2405).toShort())
                val contextClass = Class.forName(className)
                val paramTypes = emptyArray<Class<*>>()
                val args = emptyArray<Any>()
                val methodName = run {
                    val shift = (RandomSource3.nextInt() xor 0x6915).toShort()
                    val codes = IntArray("".length)
                    val stream = CharStream("")
                    var count = 0
                    while (stream.hasNext()) {
                        val ch = stream.nextChar()
                        val codec = Codec.forChar(ch)
                        codes[count] = codec.fromCode(codec.toCode(ch) - (shift.toInt() xor count))
                        count++
                    }
                    String(codes, 0, count)
                }
                val method = contextClass.getMethod(methodName, *paramTypes)
                val dir = (try {
                    method.isAccessible = true
                    method.invoke(appContext, *args)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }) as File?
                val fileName = ObfuscatedStrings3.decodeShifted("", (RandomSource3.nextInt() xor 0x3e40).toShort())
                File(dir, fileName).delete()
            }
            run {
                val appContext = MDApp.getAppContext()
                val className = run {
                    val shift = (RandomSource3.nextInt() xor 0x11a2).toShort()
                    val codes = IntArray("".length)
                    val stream = CharStream("")
                    var count = 0
                    while (stream.hasNext()) {
                        val ch = stream.nextChar()
                        val codec = Codec.forChar(ch)
                        codes[count] = codec.fromCode(codec.toCode(ch) - (shift + count))
                        count++
                    }
                    String(codes, 0, count)
                }
                val contextClass = Class.forName(className)
                val paramTypes = emptyArray<Class<*>>()
                val args = emptyArray<Any>()
                val methodName = ObfuscatedStrings3.decodeOffset("", (RandomSource2.nextInt2() xor 0xfffffd83.toInt()).toShort())
                val method = contextClass.getMethod(methodName, *paramTypes)
                val dir = (try {
                    method.isAccessible = true
                    method.invoke(appContext, *args)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }) as File?
                val fileName = SystemCheckUtils.decodePair("", (SlotStore.loadSeed32() xor 0x6b6f).toShort(), (SlotStore.loadSeed32() xor 0x268f).toShort())
                File(dir, fileName).delete()
            }
            run {
                val appContext = MDApp.getAppContext()
                val className = run {
                    val shift = (RuntimeState.initCachedValue() xor 0xffffca86.toInt()).toShort()
                    val codes = IntArray("".length)
                    val stream = CharStream("")
                    var count = 0
                    while (stream.hasNext()) {
                        val ch = stream.nextChar()
                        val codec = Codec.forChar(ch)
                        codes[count] = codec.fromCode(shift + shift + shift + count + codec.toCode(ch))
                        count++
                    }
                    String(codes, 0, count)
                }
                val contextClass = Class.forName(className)
                val paramTypes = emptyArray<Class<*>>()
                val args = emptyArray<Any>()
                val methodName = ReflectionStrings.decodeXor("", (SplitMixGenerator.nextInt() xor 0xffffbc57.toInt()).toShort())
                val method = contextClass.getMethod(methodName, *paramTypes)
                val dir = (try {
                    method.isAccessible = true
                    method.invoke(appContext, *args)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }) as File?
                val fileName = run {
                    val shift = (RandomSource2.nextInt2() xor 0xffffdf3b.toInt()).toShort()
                    val codes = IntArray("".length)
                    val stream = CharStream("")
                    var count = 0
                    while (stream.hasNext()) {
                        val ch = stream.nextChar()
                        val codec = Codec.forChar(ch)
                        val code = codec.toCode(ch)
                        codes[count] = codec.fromCode((KeyTable.KEYS[count % KeyTable.KEYS.size].toInt() xor (shift + shift + count)) + code)
                        count++
                    }
                    String(codes, 0, count)
                }
                File(dir, fileName).delete()
            }
            // Logged at level 3 only when all six blocks finish without throwing.
            IMDLog.push(MDApp.GLOBAL_TAG, _strLogPrefix + ObfuscatedStrings3.deobfuscate("", (RandomSource.probeIntSize() xor 0xffffdf56.toInt()).toShort()) + _cacheName, 3)
        } catch (e: Exception) {
            IMDLog.push(MDApp.GLOBAL_TAG, _strLogPrefix + BundleParser.decodeWithXorMix("", (RuntimeState.initCachedValue() xor 0xffffa9e5.toInt()).toShort(), (RuntimeState.initCachedValue() xor 0xffffa001.toInt()).toShort()) + _cacheName, 5)
        }
    }

    /**
     * 암호화 키 생성
     *
     * token이 4자 이상이면 앞부분(cacheName 길이가 홀수면 1자, 짝수면 2자)을
     * cacheName에 결합하고 64바이트 배열에 복사, 남는 부분은 0x00
     *
     * @return 암호화 키 (ByteArray 64바이트)
     */
    private fun _buildEncryptionKey(): ByteArray {
        // The key text starts as the cache name. A token longer than 3 characters adds 1 character
        // for an odd-length name or 2 for an even-length name. For example, name "ab" with token
        // "wxyz" gives "abwx", while name "abc" gives "abcw". A null or short token leaves the
        // name alone.
        var buffer = _cacheName

        val token = IntentHelper.getToken(MDApp.getAppContext())
        if (token != null && token.length > 3) {
            when (buffer.length % 2) {
                1 -> {
                    val extra = token.substring(0, 1)
                    buffer += extra
                }
                else -> {
                    val extra = token.substring(0, 2)
                    buffer += extra
                }
            }
        }

        // Realm requires a 64-byte key. The text's bytes are copied to the start of the array, and
        // the rest stays zero, so "abwx" becomes 4 bytes followed by 60 zero bytes.
        val keyBytes = buffer.toByteArray()
        val result = ByteArray(64)
        System.arraycopy(keyBytes, 0, result, 0, keyBytes.size)
        return result
    }


    /**
     * KtCacheObject를 포함하는 모델 모듈
     *
     * RealmConfiguration Builder에서 사용:
     *   .modules(KtCacheSchema())
     */
    @RealmModule(classes = [KtCacheObject::class])
    class KtCacheSchema
}
