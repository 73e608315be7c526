/*
 * Fetches one user's rows from a table on the sync server and decodes them into a list whose
 * element type depends on mode. Filters from queryBuilder go in first, then a user_id equality
 * filter and the column selection. Network and server failures return null, while auth failures
 * are mapped and rethrown.
 */
package unnamed

class UserRowQuery(
    private val mode: Int,
    private val client: SyncRepository,
    private val table: String,
    private val columns: String,
    private val userId: String,
    private val queryBuilder: StateOwner
) {
    suspend fun execute(): List<*>? {
        return try {
            client.awaitSyncPermit()

            val objectHolder = AppUtils.createRestRequest(client.server, table)
            val databaseSession = objectHolder.owner as DatabaseSession
            // A column list other than the literal "*" is normalized first.
            val selectColumns = if (columns == "*") "*" else Queries.normalizeColumns(columns)

            val schemaInfo = databaseSession.config.schemaInfo
            val params = LinkedHashMap<String, List<String>>()
            val caseInsensitive = CaseInsensitiveMap()

            // The block writes its filters into params, so it must run before user_id and select
            // are set; select then overwrites any value the block wrote.
            queryBuilder.block.applyTo(MultiRoleHolder(schemaInfo, params, 4))

            val userIdValues = MapUtil.toMap(params)["user_id"] ?: EmptyCollections.emptyList
            // The existing list is extended rather than replaced, so a user_id filter from the
            // block stays next to eq.<userId>.
            params["user_id"] = ListUtils.plus(userIdValues, CollectionUtils.listOf("eq.$userId"))
            params["select"] = CollectionUtils.listOf(selectColumns)

            val queryRequest = QueryRequest(
                owner = null,
                clientOptions = Maps.toParameters(params),
                store = objectHolder.state as String,
                result = Headers(caseInsensitive)
            )

            val requestInfo = RemoteExecutor.execute(
                databaseSession, objectHolder.store as String, queryRequest
            )

            val resultLoader = (requestInfo.session as DatabaseSession).decoder

            // Mode 0 decodes ItemRecord2, mode 1 decodes RecurringOccurrenceDto, and any other
            // value decodes RecurringDto.
            val elementType = when (mode) {
                0 -> ItemRecord2::class
                1 -> RecurringOccurrenceDto::class
                else -> RecurringDto::class
            }.java

            val listType = Types.parameterizedType(List::class.java, TypeArguments.of(Types.classType(elementType)))
            val result = resultLoader.decode(listType, requestInfo.body)

            result as List<*>
        } catch (e: AuthException) {
            throw client.mapSyncError(e)
        } catch (e: NetworkException) {
            // The IO failure hook is called, then the error becomes a null result instead of
            // propagating.
            Coroutines.onIoFailure()
            null
        } catch (e: ServerException) {
            Coroutines.onIoFailure()
            null
        }
    }
}
