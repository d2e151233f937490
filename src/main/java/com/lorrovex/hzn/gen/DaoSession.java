/*
 * Builds one DAO per entity type for a single session over a shared database and keeps them for
 * the session's lifetime. For each DAO class, the constructor takes a config from the supplied map
 * and clones it, so the session's identity scope stays separate from the map's entry. It then
 * initialises that scope with the requested type, constructs the DAO on the clone and registers it
 * under its entity class. clear() empties all nine identity scopes, and the getters hand out the
 * DAO instances created in the constructor.
 */
package com.lorrovex.hzn.gen;

import com.lorrovex.hzn.genBean.CallFlageInfor;
import com.lorrovex.hzn.genBean.EnterpriseInfor;
import com.lorrovex.hzn.genBean.EnterpriseUI;
import com.lorrovex.hzn.genBean.FunctionGroup;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.HomeFunctionFlags;
import com.lorrovex.hzn.genBean.PersonSet;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.genBean.UserInforSelf;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Each DAO has one cloned config, which holds the identity scope that DAO uses and that
     * clear() resets.
     */
    private final DaoConfig callFlageInforDaoConfig;
    private final DaoConfig enterpriseInforDaoConfig;
    private final DaoConfig enterpriseUIDaoConfig;
    private final DaoConfig functionGroupDaoConfig;
    private final DaoConfig functionInforDaoConfig;
    private final DaoConfig homeFunctionFlagsDaoConfig;
    private final DaoConfig personSetDaoConfig;
    private final DaoConfig userInforDaoConfig;
    private final DaoConfig userInforSelfDaoConfig;

    private final CallFlageInforDao callFlageInforDao;
    private final EnterpriseInforDao enterpriseInforDao;
    private final EnterpriseUIDao enterpriseUIDao;
    private final FunctionGroupDao functionGroupDao;
    private final FunctionInforDao functionInforDao;
    private final HomeFunctionFlagsDao homeFunctionFlagsDao;
    private final PersonSetDao personSetDao;
    private final UserInforDao userInforDao;
    private final UserInforSelfDao userInforSelfDao;

    /**
     * daoConfigMap must contain an entry for each of the nine DAO classes. If one is missing, get
     * returns null and the clone call right after it throws a NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning leaves the map's config untouched, so another session built from the same map
        // gets its own scope. initIdentityScope then sets up the kind of cache named by type.
        callFlageInforDaoConfig = daoConfigMap.get(CallFlageInforDao.class).clone();
        callFlageInforDaoConfig.initIdentityScope(type);

        enterpriseInforDaoConfig = daoConfigMap.get(EnterpriseInforDao.class).clone();
        enterpriseInforDaoConfig.initIdentityScope(type);

        enterpriseUIDaoConfig = daoConfigMap.get(EnterpriseUIDao.class).clone();
        enterpriseUIDaoConfig.initIdentityScope(type);

        functionGroupDaoConfig = daoConfigMap.get(FunctionGroupDao.class).clone();
        functionGroupDaoConfig.initIdentityScope(type);

        functionInforDaoConfig = daoConfigMap.get(FunctionInforDao.class).clone();
        functionInforDaoConfig.initIdentityScope(type);

        homeFunctionFlagsDaoConfig = daoConfigMap.get(HomeFunctionFlagsDao.class).clone();
        homeFunctionFlagsDaoConfig.initIdentityScope(type);

        personSetDaoConfig = daoConfigMap.get(PersonSetDao.class).clone();
        personSetDaoConfig.initIdentityScope(type);

        userInforDaoConfig = daoConfigMap.get(UserInforDao.class).clone();
        userInforDaoConfig.initIdentityScope(type);

        userInforSelfDaoConfig = daoConfigMap.get(UserInforSelfDao.class).clone();
        userInforSelfDaoConfig.initIdentityScope(type);

        // The DAOs are created only after every config is cloned and initialised, because each DAO
        // receives its finished config. Passing this links each DAO back to the session.
        callFlageInforDao = new CallFlageInforDao(callFlageInforDaoConfig, this);
        enterpriseInforDao = new EnterpriseInforDao(enterpriseInforDaoConfig, this);
        enterpriseUIDao = new EnterpriseUIDao(enterpriseUIDaoConfig, this);
        functionGroupDao = new FunctionGroupDao(functionGroupDaoConfig, this);
        functionInforDao = new FunctionInforDao(functionInforDaoConfig, this);
        homeFunctionFlagsDao = new HomeFunctionFlagsDao(homeFunctionFlagsDaoConfig, this);
        personSetDao = new PersonSetDao(personSetDaoConfig, this);
        userInforDao = new UserInforDao(userInforDaoConfig, this);
        userInforSelfDao = new UserInforSelfDao(userInforSelfDaoConfig, this);

        // Registering each DAO under its entity class lets the session's generic entity methods
        // pick the right DAO from an object's class. For example, a CallFlageInfor goes to
        // callFlageInforDao.
        registerDao(CallFlageInfor.class, callFlageInforDao);
        registerDao(EnterpriseInfor.class, enterpriseInforDao);
        registerDao(EnterpriseUI.class, enterpriseUIDao);
        registerDao(FunctionGroup.class, functionGroupDao);
        registerDao(FunctionInfor.class, functionInforDao);
        registerDao(HomeFunctionFlags.class, homeFunctionFlagsDao);
        registerDao(PersonSet.class, personSetDao);
        registerDao(UserInfor.class, userInforDao);
        registerDao(UserInforSelf.class, userInforSelfDao);
    }
    
    /**
     * Empties the cached entities of every DAO in this session, so later loads go to the database
     * instead of returning earlier instances. The DAOs themselves stay usable.
     */
    public void clear() {
        callFlageInforDaoConfig.clearIdentityScope();
        enterpriseInforDaoConfig.clearIdentityScope();
        enterpriseUIDaoConfig.clearIdentityScope();
        functionGroupDaoConfig.clearIdentityScope();
        functionInforDaoConfig.clearIdentityScope();
        homeFunctionFlagsDaoConfig.clearIdentityScope();
        personSetDaoConfig.clearIdentityScope();
        userInforDaoConfig.clearIdentityScope();
        userInforSelfDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the instance built in the constructor, the same object on every call.
     */
    public CallFlageInforDao getCallFlageInforDao() {
        return callFlageInforDao;
    }

    public EnterpriseInforDao getEnterpriseInforDao() {
        return enterpriseInforDao;
    }

    public EnterpriseUIDao getEnterpriseUIDao() {
        return enterpriseUIDao;
    }

    public FunctionGroupDao getFunctionGroupDao() {
        return functionGroupDao;
    }

    public FunctionInforDao getFunctionInforDao() {
        return functionInforDao;
    }

    public HomeFunctionFlagsDao getHomeFunctionFlagsDao() {
        return homeFunctionFlagsDao;
    }

    public PersonSetDao getPersonSetDao() {
        return personSetDao;
    }

    public UserInforDao getUserInforDao() {
        return userInforDao;
    }

    public UserInforSelfDao getUserInforSelfDao() {
        return userInforSelfDao;
    }

}
