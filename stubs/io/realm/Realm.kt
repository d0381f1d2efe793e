// Stand-in for the Realm database (io.realm), whose served library needs Android-only native code
// and a Gradle bytecode transformer. Only the members the app calls, doing the real work: objects
// are stored and queried in memory, each configuration has its file (JSON written with Gson at every
// commit, links kept by primary key, backlinks computed), the asset file is copied on first open and
// an older file is migrated through a DynamicRealm. Change listeners run on the main looper.
package io.realm

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.GsonBuilder
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import io.realm.exceptions.RealmMigrationNeededException
import java.io.Closeable
import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.util.Collections
import java.util.Date
import java.util.IdentityHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

interface RealmModel

fun interface RealmChangeListener<T> {
    fun onChange(t: T)
}

interface RealmMigration {
    fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long)
}

enum class Sort { ASCENDING, DESCENDING }

enum class ImportFlag { CHECK_SAME_VALUES_BEFORE_SET }

abstract class RealmObject : RealmModel {
    @Transient
    internal var store: Store? = null

    val isManaged: Boolean
        get() = store != null

    /**
     * Needs no write transaction in this stub, unlike Realm, which throws IllegalStateException
     * when an object is deleted outside one.
     */
    fun deleteFromRealm() {
        store!!.delete(this)
    }
}

open class RealmList<E> : ArrayList<E>()

class RealmConfiguration private constructor(
    val path: String,
    val schemaVersion: Long,
    val migration: RealmMigration?,
    val assetFile: String?
) {
    class Builder {
        private var schemaVersion = 0L
        private var migration: RealmMigration? = null
        private var assetFile: String? = null

        fun schemaVersion(version: Long) = apply { schemaVersion = version }
        fun migration(migration: RealmMigration) = apply { this.migration = migration }
        fun assetFile(assetFile: String) = apply { this.assetFile = assetFile }
        fun build() = RealmConfiguration(File(Realm.context().filesDir, "default.realm").path, schemaVersion, migration, assetFile)
    }
}

class Realm private constructor(private val store: Store) : Closeable {
    companion object {
        private var context: Context? = null
        private var defaultConfiguration: RealmConfiguration? = null
        private val stores = HashMap<String, Store>()

        internal fun context() = context ?: throw IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration")

        /** Starts a process: files are read again when each configuration is next opened. */
        @JvmStatic
        fun init(context: Context) {
            this.context = context.applicationContext
            synchronized(stores) { stores.clear() }
        }

        @JvmStatic
        fun setDefaultConfiguration(configuration: RealmConfiguration) {
            defaultConfiguration = configuration
        }

        @JvmStatic
        fun getDefaultInstance() = getInstance(defaultConfiguration ?: throw IllegalStateException("Call `Realm.init(Context)` before calling this method."))

        /**
         * Gives the same shared store to every thread, and no call checks threads, unlike Realm,
         * where an instance or object used on a thread other than the one it was opened on throws
         * IllegalStateException.
         */
        @JvmStatic
        fun getInstance(configuration: RealmConfiguration) =
            Realm(synchronized(stores) { stores.getOrPut(configuration.path) { Store.open(configuration) } })
    }

    /**
     * Empty in this stub, so the store stays open and cached, unlike Realm, where close releases
     * the instance.
     */
    override fun close() {}

    fun <E : RealmModel> where(clazz: Class<E>) = RealmQuery(store, clazz)

    /**
     * Nested calls run here, because the lock is reentrant, unlike Realm, which throws
     * IllegalStateException when a write transaction is begun while one is already open.
     */
    fun executeTransaction(transaction: (Realm) -> Unit) = store.lock.withLock {
        val saved = store.snapshot()
        try {
            transaction(this)
        } catch (e: Throwable) {
            store.restore(saved)
            throw e
        }
        store.commit()
    }

    /**
     * Works outside a transaction and for classes with a primary key, unlike Realm, which throws
     * in both cases: it needs a write transaction and, for a keyed class, the key value through
     * another overload.
     */
    fun <E : RealmModel> createObject(clazz: Class<E>): E = store.write { store.add(clazz.newInstance() as RealmObject) } as E

    /**
     * The flags are ignored, and an object whose primary key is already stored updates that
     * object, unlike Realm, where copyToRealm throws RealmPrimaryKeyConstraintException for a
     * duplicate key and only copyToRealmOrUpdate updates.
     */
    fun <E : RealmModel> copyToRealm(obj: E, vararg flags: ImportFlag): E = store.write { store.copy(obj as RealmObject) } as E

    fun <E : RealmModel> copyToRealm(objects: Iterable<E>, vararg flags: ImportFlag) = objects.map { copyToRealm(it) }

    fun <E : RealmModel> copyToRealmOrUpdate(obj: E, vararg flags: ImportFlag) = copyToRealm(obj)

    fun <E : RealmModel> copyToRealmOrUpdate(objects: Iterable<E>, vararg flags: ImportFlag) = copyToRealm(objects)

    /**
     * Needs no write transaction in this stub, unlike Realm, which throws IllegalStateException
     * outside one; the change is not written to the file until a later commit.
     */
    fun deleteAll() = store.write {
        store.objects.values.forEach { it.clear() }
        store.raw.clear()
    }
}

class RealmQuery<E : RealmModel> internal constructor(private val store: Store, private val clazz: Class<E>) {
    private val filters = mutableListOf<(Any) -> Boolean>()
    private var order: Comparator<Any?>? = null

    fun equalTo(field: String, value: Any?) = apply { filters += { valueAt(it, field) == value } }

    fun sort(field: String, sort: Sort = Sort.ASCENDING) = apply { order = comparator(field, sort) }

    fun sort(field1: String, sort1: Sort, field2: String, sort2: Sort) =
        apply { order = comparator(field1, sort1).then(comparator(field2, sort2)) }

    private fun find(): List<E> = store.read {
        val found = store.list(clazz).filter { o -> filters.all { it(o) } }
        (order?.let { found.sortedWith(it) } ?: found) as List<E>
    }

    fun findFirst(): E? = find().firstOrNull()

    fun findAll() = RealmResults(store, ::find)

    /** Loaded, and its listeners told, once the main looper runs. */
    fun findAllAsync() = RealmResults(store, ::find, false).also { results ->
        store.handler.post { results.load() }
    }
}

/** A live result: read again after each change of its store, sorted and listened to like Realm's. */
class RealmResults<E> internal constructor(private val store: Store, private val source: () -> List<E>, loaded: Boolean = true) : AbstractList<E>() {
    private var cache: List<E> = emptyList()
    private var cacheVersion = -1L
    private var delivered: List<E>? = null
    private val listeners = mutableListOf<RealmChangeListener<RealmResults<E>>>()

    var isLoaded = loaded
        private set

    private val items: List<E>
        get() = store.read {
            if (cacheVersion != store.version) {
                cache = source()
                cacheVersion = store.version
            }
            cache
        }

    override val size get() = items.size

    override fun get(index: Int) = items[index]

    fun sort(field: String, sort: Sort = Sort.ASCENDING) = RealmResults(store, { items.sortedWith(comparator(field, sort)) })

    fun addChangeListener(listener: RealmChangeListener<RealmResults<E>>) {
        if (isLoaded && delivered == null) delivered = items
        listeners += listener
        synchronized(store.watched) { store.watched += this }
    }

    fun removeChangeListener(listener: RealmChangeListener<RealmResults<E>>) {
        listeners -= listener
        if (listeners.isEmpty()) synchronized(store.watched) { store.watched -= this }
    }

    fun asFlowable(): Flowable<RealmResults<E>> = Flowable.create({ emitter ->
        val listener = RealmChangeListener<RealmResults<E>> { emitter.onNext(it) }
        emitter.onNext(this)
        addChangeListener(listener)
        emitter.setCancellable { store.handler.post { removeChangeListener(listener) } }
    }, BackpressureStrategy.LATEST)

    internal fun load() {
        isLoaded = true
        notifyListeners()
    }

    /** After a commit: tells the listeners when the objects found have changed. */
    internal fun refresh() {
        if (isLoaded && items != delivered) notifyListeners()
    }

    private fun notifyListeners() {
        delivered = items
        listeners.toList().forEach { it.onChange(this) }
    }
}

class DynamicRealm internal constructor(private val data: FileData) {
    val schema = RealmSchema(data)

    fun delete(className: String) {
        data.tables[className]?.rows?.clear()
    }
}

class RealmSchema internal constructor(private val data: FileData) {
    operator fun get(className: String) = data.tables[className]?.let(::RealmObjectSchema)

    fun createWithPrimaryKeyField(className: String, field: String, type: Class<*>) =
        RealmObjectSchema(Table(field, mutableMapOf(field to type.simpleName), mutableListOf()).also { data.tables[className] = it })
}

class RealmObjectSchema internal constructor(private val table: Table) {
    fun addField(name: String, type: Class<*>) = apply { table.fields[name] = type.simpleName }
}

internal class FileData(var version: Long, val tables: MutableMap<String, Table>)

internal class Table(val primaryKey: String?, val fields: MutableMap<String, String>, val rows: MutableList<MutableMap<String, Any?>>)

private val gson = GsonBuilder().serializeNulls().create()

private val fieldCache = HashMap<Class<*>, List<Field>>()

/** The stored fields of a model class; backlinks are computed instead. */
internal fun fieldsOf(clazz: Class<*>): List<Field> = synchronized(fieldCache) {
    fieldCache.getOrPut(clazz) {
        generateSequence(clazz) { it.superclass }.takeWhile { it != RealmObject::class.java && it != Any::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) }
            .onEach { it.isAccessible = true }.toList()
    }
}

private fun primaryKeyOf(clazz: Class<*>) = fieldsOf(clazz).firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }

private fun Field.isBacklink() = isAnnotationPresent(LinkingObjects::class.java)

/** The value at a field or a dotted path of links, such as "section.day". */
internal fun valueAt(obj: Any?, path: String): Any? = path.split('.').fold(obj) { o, name ->
    o?.let { fieldsOf(it.javaClass).first { f -> f.name == name }.get(it) }
}

internal fun comparator(path: String, sort: Sort): Comparator<Any?> {
    val ascending = Comparator<Any?> { a, b -> compareValues(valueAt(a, path) as Comparable<Any>?, valueAt(b, path) as Comparable<Any>?) }
    return if (sort == Sort.ASCENDING) ascending else ascending.reversed()
}

internal class Store(private val configuration: RealmConfiguration, var raw: MutableMap<String, Table>) {
    val lock = ReentrantLock()
    val handler = Handler(Looper.getMainLooper())
    val objects = HashMap<Class<*>, MutableList<RealmObject>>()
    /** The results with listeners, by identity: results with equal objects are still each told. */
    val watched: MutableSet<RealmResults<*>> = Collections.newSetFromMap(IdentityHashMap())
    var version = 0L

    companion object {
        fun open(configuration: RealmConfiguration): Store {
            val file = File(configuration.path)
            if (!file.exists() && configuration.assetFile != null) {
                file.parentFile?.mkdirs()
                Realm.context().assets.open(configuration.assetFile).use { input -> file.outputStream().use { input.copyTo(it) } }
            }
            val data = if (file.exists()) gson.fromJson(file.readText(), FileData::class.java) else FileData(configuration.schemaVersion, mutableMapOf())
            if (data.version > configuration.schemaVersion) {
                throw IllegalArgumentException("Provided schema version ${configuration.schemaVersion} is less than last set version ${data.version}.")
            }
            if (data.version < configuration.schemaVersion) {
                val migration = configuration.migration
                    ?: throw RealmMigrationNeededException(configuration.path, "Migration is required: schema version ${data.version} is older than ${configuration.schemaVersion}")
                migration.migrate(DynamicRealm(data), data.version, configuration.schemaVersion)
                data.version = configuration.schemaVersion
                file.writeText(gson.toJson(data))
            }
            return Store(configuration, data.tables)
        }
    }

    fun <T> read(block: () -> T): T = lock.withLock(block)

    fun <T> write(block: () -> T): T = lock.withLock { block().also { version++ } }

    /** The objects of a class, read from the file's table on first use. */
    fun list(clazz: Class<*>): MutableList<RealmObject> = read {
        objects[clazz] ?: mutableListOf<RealmObject>().also { list ->
            objects[clazz] = list
            raw.remove(clazz.simpleName)?.rows?.forEach { row ->
                val obj = clazz.newInstance() as RealmObject
                fieldsOf(clazz).filter { !it.isBacklink() && row.containsKey(it.name) }.forEach { it.set(obj, fromJson(it, row[it.name])) }
                add(obj)
            }
        }
    }

    private fun fromJson(field: Field, value: Any?): Any? = when {
        value == null -> null
        RealmObject::class.java.isAssignableFrom(field.type) -> {
            val key = primaryKeyOf(field.type)!!
            list(field.type).firstOrNull { (key.get(it) as Number).toLong() == (value as Number).toLong() }
        }
        field.type == RealmList::class.java -> RealmList<Any?>().apply {
            val element = (field.genericType as ParameterizedType).actualTypeArguments[0]
            (value as List<*>).forEach { add(if (element == Date::class.java) Date((it as Number).toLong()) else it) }
        }
        field.type == Date::class.java -> Date((value as Number).toLong())
        field.type == Int::class.java || field.type == Int::class.javaObjectType -> (value as Number).toInt()
        field.type == Long::class.java || field.type == Long::class.javaObjectType -> (value as Number).toLong()
        else -> value
    }

    private fun toJson(value: Any?): Any? = when (value) {
        is RealmObject -> primaryKeyOf(value.javaClass)!!.get(value)
        is Date -> value.time
        is RealmList<*> -> value.map(::toJson)
        else -> value
    }

    /** Makes an object part of this store, with its backlinks computed from the stored objects. */
    fun add(obj: RealmObject): RealmObject {
        list(obj.javaClass) += obj
        obj.store = this
        fieldsOf(obj.javaClass).filter { it.isBacklink() }.forEach { field ->
            val origin = (field.genericType as ParameterizedType).actualTypeArguments[0] as Class<*>
            val link = field.getAnnotation(LinkingObjects::class.java)!!.value
            field.set(obj, RealmResults(this, { list(origin).filter { valueAt(it, link) === obj } }))
        }
        return obj
    }

    /** Copies an unmanaged object and the objects it links to, updating those with the same key. */
    fun copy(obj: RealmObject): RealmObject {
        if (obj.store === this) return obj
        val key = primaryKeyOf(obj.javaClass)
        val existing = key?.let { k -> list(obj.javaClass).firstOrNull { k.get(it) == k.get(obj) } }
        val target = existing ?: obj.javaClass.newInstance()
        fieldsOf(obj.javaClass).filter { !it.isBacklink() }.forEach { field ->
            field.set(target, when (val value = field.get(obj)) {
                is RealmObject -> copy(value)
                is RealmList<*> -> RealmList<Any?>().apply { addAll(value) }
                else -> value
            })
        }
        return existing ?: add(target)
    }

    fun delete(obj: RealmObject) = write { list(obj.javaClass).removeIf { it === obj } }

    fun snapshot() = Pair(HashMap(raw), objects.mapValues { (_, list) -> list.map { o -> o to fieldsOf(o.javaClass).map { it.get(o) } } })

    fun restore(saved: Pair<Map<String, Table>, Map<Class<*>, List<Pair<RealmObject, List<Any?>>>>>) {
        raw = HashMap(saved.first)
        objects.clear()
        saved.second.forEach { (clazz, list) ->
            objects[clazz] = list.map { (o, values) -> o.also { fieldsOf(o.javaClass).zip(values).forEach { (f, v) -> f.set(o, v) } } }.toMutableList()
        }
        version++
    }

    /** Writes the file and tells the listeners of changed results on the main looper. */
    fun commit() {
        version++
        val tables = HashMap(raw)
        objects.forEach { (clazz, list) ->
            val fields = fieldsOf(clazz).filter { !it.isBacklink() }
            tables[clazz.simpleName] = Table(primaryKeyOf(clazz)?.name, fields.associate { it.name to it.type.simpleName }.toMutableMap(),
                list.map { o -> fields.associate { it.name to toJson(it.get(o)) }.toMutableMap() }.toMutableList())
        }
        File(configuration.path).apply { parentFile?.mkdirs() }.writeText(gson.toJson(FileData(configuration.schemaVersion, tables)))
        handler.post { synchronized(watched) { watched.toList() }.forEach { it.refresh() } }
    }
}
