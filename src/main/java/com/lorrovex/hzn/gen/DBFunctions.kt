/*
 * Keeps a local greenDAO copy of the feature modules and module groups fetched from the server,
 * plus each user's ordered home-screen module choices. syncFunctions fetches the list, updates the
 * launcher badge, then replaces both tables through save and saveFunctionGroups before notifying
 * the caller, so reads made after its success see the new data. loadHomeFunctions and
 * loadFunctionGroups join the stored rows back together. Every database method catches exceptions
 * and returns false, null or an empty list instead of throwing.
 */
package com.lorrovex.hzn.gen

import androidx.appcompat.app.AppCompatActivity

import com.drake.net.request.BodyRequest
import com.google.gson.reflect.TypeToken
import com.lorrovex.hzn.genBean.FunctionGroup
import com.lorrovex.hzn.genBean.FunctionInfor
import com.lorrovex.hzn.genBean.HomeFunctionFlags
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.bean.request.user23
import com.lorrovex.hzn.network.bean.response.FunctionList
import com.lorrovex.hzn.ui.extension.K2JCallback
import com.lorrovex.hzn.ui.extension.K2JCallbackImpl
import com.lorrovex.hzn.ui.extension.K2JNetwork
import com.lorrovex.hzn.utils.DesktopBadgeHelper
import com.lorrovex.hzn.utils.GetUser

import es.dmoral.toasty.Toasty

object DBFunctions {
    /**
     * This is a getter, so the session is fetched from GreenDaoManager on every access rather than
     * being stored.
     */
    private val dbSession: DaoSession
        get() = GreenDaoManager.getInstance().session

    /**
     * With no signed-in user it shows an error toast and returns without calling either method of
     * the caller's callback.
     */
    fun syncFunctions(activity: AppCompatActivity, call: K2JCallbackImpl<FunctionList>) {
        val userInfor = GetUser.getinstans().getuserinfor()
        if (userInfor == null) {
            Toasty.error(activity, "功能模块同步异常").show()
            return
        }
        K2JNetwork.call(
            activity, false, "User", object : TypeToken<ApiResponse<FunctionList>>() {}.type,
            object : K2JCallback<FunctionList>() {
                override fun onSuccess(response: ApiResponse<FunctionList>) {
                    if (response.code == 0) {
                        var unread: Int = 0
                        val moduleKeys: MutableSet<String> = HashSet()
                        val allfunctions: MutableList<FunctionInfor> = ArrayList<FunctionInfor>()
                        val allgroups: MutableList<FunctionGroup> = ArrayList<FunctionGroup>()
                        // Modules are deduplicated by moduleKey across groups, and only the first
                        // occurrence counts. A module with 3 unread listed in two groups adds 3 to
                        // the badge, not 6.
                        for (group in response.data.list) {
                            val g: FunctionGroup = FunctionGroup(
                                group.groupKey,
                                group.groupName,
                                group.groupDescribe,
                                group.groupIcon
                            )
                            allgroups += g
                            for (function in group.modules) {
                                if (!moduleKeys.contains(function.moduleKey)) {
                                    unread += function.unread
                                    moduleKeys += function.moduleKey
                                    allfunctions += function
                                }
                            }
                        }
                        DesktopBadgeHelper.update(unread, activity)

                        // The tables are replaced before the caller's onSuccess runs. A non-zero
                        // code only shows a toast and leaves the stored data and the caller's
                        // onSuccess untouched.
                        save(allfunctions)
                        saveFunctionGroups(allgroups)
                        call.onSuccess(response)
                    } else Toasty.error(activity, "获取功能模块失败").show()
                }

                override fun builder(request: BodyRequest) {
                    request.user23(userInfor.relKey)
                }

                // Passes completion on to the caller after the base handling, whatever the
                // response code.
                override fun onComplete() {
                    super.onComplete()
                    call.onComplete()
                }
            })
    }

    /**
     * Modules are deleted before groups. If the first delete throws, the groups are kept and false
     * is returned.
     */
    fun clear(): Boolean {
        return runCatching {
            dbSession.functionInforDao.deleteAll()
            dbSession.functionGroupDao.deleteAll()
            true
        }.getOrDefault(false)
    }

    /**
     * greenDAO's unique() throws when more than one row has this flag. runCatching turns that into
     * null, the same result as no match.
     */
    fun find(modelFlag: String): FunctionInfor? {
        return runCatching {
            dbSession.functionInforDao.queryBuilder()
                .where(FunctionInforDao.Properties.ModuleFlag.eq(modelFlag))
                .unique()
        }.getOrNull()
    }

    fun all(): MutableList<FunctionInfor>? {
        return runCatching { dbSession.functionInforDao.queryBuilder().list() }
            .getOrNull()
    }

    /**
     * Replaces the whole module table. The delete and the batch insert are separate steps, so a
     * failed insert leaves the table empty and returns false.
     */
    fun save(list: List<FunctionInfor>): Boolean {
        return runCatching {
            val userDao = dbSession.functionInforDao
            if (null != userDao) {
                userDao.deleteAll()
                userDao.insertInTx(list)
                return@runCatching true
            }
            false
        }.getOrDefault(false)
    }

    /**
     * Returns up to seven modules for the user's home screen in stored order. When no usable
     * selection exists it falls back to the first seven stored modules.
     */
    fun loadHomeFunctions(relKey: String): MutableList<FunctionInfor> {
        return runCatching {
            val homeDao = dbSession.homeFunctionFlagsDao
            val allModulesDao = dbSession.functionInforDao


            var homeList: MutableList<HomeFunctionFlags>? =
                homeDao.queryBuilder()
                    .where(HomeFunctionFlagsDao.Properties.RelKey.eq(relKey))
                    .orderAsc(HomeFunctionFlagsDao.Properties.Order)
                    .limit(7).build().list()
            val allModules = allModulesDao.queryBuilder().list()

            // If the first flag is shorter than 36 characters and no flag matches any moduleKey,
            // the rows are treated as the old format that held moduleFlag values. Those rows are
            // deleted before conversion.
            if (homeList!!.isNotEmpty()) {
                if (runCatching { homeList!!.first().modelFlag.length < 36 }.getOrDefault(false)) {
                    if (!homeList.any { allModules.any { module -> module.moduleKey == it.modelFlag } }) {
                        //旧的模块标识
                        saveHomeFunctions(relKey, listOf())
                        // A mix of short flags and flags of 36 or more characters is not
                        // converted. The selection stays deleted and the default seven modules are
                        // returned.
                        if (homeList.any { it.modelFlag.length >= 36 }) {
                            //新旧混乱
                            homeList = null
                        } else {
                            // Maps each old flag to the matching module's moduleKey and saves the
                            // result. For flags A and B where only A matches a module with key K1,
                            // the new selection is K1 at order 0.
                            val modules = mutableListOf<String>()
                            homeList.forEach { home ->
                                runCatching {
                                    allModules.firstOrNull { it.moduleFlag == home.modelFlag }
                                        ?.let { modules.add(it.moduleKey) }
                                }
                            }

                            saveHomeFunctions(relKey, modules)
                            homeList = modules.mapIndexed { index, s ->
                                HomeFunctionFlags(relKey, s, index)
                            }.toMutableList()
                        }
                    }
                }
            }
            if (homeList == null) {
                return@runCatching allModules.take(7).toMutableList()
            }
            if (homeList.isEmpty()) {
                return@runCatching allModules.take(7).toMutableList()
            }
            // Selections whose key no longer matches a stored module are dropped, so fewer than
            // seven modules can come back.
            return@runCatching homeList.sortedBy { it.order }.mapNotNull {
                allModules.firstOrNull { module -> module.moduleKey == it.modelFlag }
            }.toMutableList()
        }.getOrDefault(mutableListOf())
    }

    fun loadHomeFunctionsJava(relKey: String): ArrayList<FunctionInfor> {
        return ArrayList(loadHomeFunctions(relKey))
    }

    /**
     * Replaces only this relKey's rows. Each entry's order is its list index, starting at 0.
     */
    fun saveHomeFunctions(relKey: String, modelFlags: List<String>): Boolean {
        return runCatching {
            val homeDao = dbSession.homeFunctionFlagsDao
            // 先删除旧数据
            homeDao.queryBuilder()
                .where(HomeFunctionFlagsDao.Properties.RelKey.eq(relKey))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities()

            // 插入新数据
            val flags = modelFlags.mapIndexed { index, moduleKey ->
                HomeFunctionFlags(relKey, moduleKey, index)
            }

            homeDao.insertInTx(flags)
        }.isSuccess
    }

    fun saveFunctionGroups(functionGroups: List<FunctionGroup>): Boolean {
        return runCatching {
            dbSession.functionGroupDao.deleteAll()
            dbSession.functionGroupDao.insertInTx(functionGroups)
            true
        }.getOrDefault(false)
    }

    /**
     * A module's groupKey is a comma-separated list, so one module can appear in several groups.
     * For example, groupKey "a,b" places it under both group a and group b.
     */
    fun loadFunctionGroups(): MutableList<FunctionList.Group> {
        return runCatching {
            val allFunctions = dbSession.functionInforDao.queryBuilder().build().list()
            val groups = mutableListOf<FunctionList.Group>()
            dbSession.functionGroupDao.queryBuilder().build().list().forEach {
                val connFunc =
                    allFunctions.filter { f -> f.groupKey.split(",").contains(it.groupKey) }
                groups.add(
                    FunctionList.Group(
                        it.groupDescribe,
                        it.groupIcon,
                        it.groupKey,
                        it.groupName,
                        connFunc
                    )
                )
            }
            return@runCatching groups
        }.getOrDefault(mutableListOf())
    }
}
