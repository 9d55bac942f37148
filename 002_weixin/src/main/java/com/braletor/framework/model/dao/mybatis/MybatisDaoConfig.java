/*
 * Builds the data layer's Spring context from the properties. It makes two data sources, the
 * platform one under the prefix paas and the site one under bzns. On each it builds a MyBatis
 * session factory that loads the base mapper plus the patterns every SqlMapperSupport bean gives
 * for that database. It also sets the null handling and the column-to-property rule that all
 * mapped results use. Only the bzns source gets a transaction manager.
 */
package com.braletor.framework.model.dao.mybatis;

import com.braletor.framework.util.string.NameUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.sql.DataSource;

import org.apache.ibatis.reflection.MetaObject;
import org.apache.ibatis.reflection.wrapper.BeanWrapper;
import org.apache.ibatis.reflection.wrapper.ObjectWrapper;
import org.apache.ibatis.reflection.wrapper.ObjectWrapperFactory;
import org.apache.ibatis.session.Configuration;
import org.apache.ibatis.session.SqlSessionFactory;
import org.apache.ibatis.type.JdbcType;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.PropertySource;
import org.springframework.core.env.Environment;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * The start of the DAOs: the two databases from db.properties (a system property of the same
 * name overrides each setting), a session factory on each with the mappers that the
 * {@link SqlMapperSupport} beans show, the transactions of the site database, and the DAO and
 * framework beans. A caller starts it with new AnnotationConfigApplicationContext(MybatisDaoConfig.class).
 */
@org.springframework.context.annotation.Configuration
@EnableTransactionManagement
@PropertySource("classpath:db.properties")
@ComponentScan({"com.brirara.study.dao", "com.brirara.study.daop", "com.braletor.tdt.dao", "com.braletor.framework.util"})
public class MybatisDaoConfig {

    /**
     * The fragments every mapper includes.
     */
    private static final String BASE_MAPPER = "classpath:com/braletor/framework/model/dao/mybatis/BaseMapper.xml";

    // The method names become the bean names, and the parameters paasDataSource and bznsDataSource
    // below pick between the two DataSource beans by name, so renaming either side breaks
    // injection.
    @Bean
    public DataSource paasDataSource(Environment env) {
        return dataSource(env, "paas");
    }

    @Bean
    public DataSource bznsDataSource(Environment env) {
        return dataSource(env, "bzns");
    }

    // The bean name paasSqlSessionFactory is the qualifier PaasDefaultBaseDaoImpl injects by, so
    // it must not be renamed alone.
    @Bean
    public SqlSessionFactory paasSqlSessionFactory(DataSource paasDataSource, List<SqlMapperSupport> supports) throws Exception {
        return sqlSessionFactory(paasDataSource, supports, SqlMapperSupport::showPaasMapperPatterns);
    }

    @Bean
    public SqlSessionFactory bznsSqlSessionFactory(DataSource bznsDataSource, List<SqlMapperSupport> supports) throws Exception {
        return sqlSessionFactory(bznsDataSource, supports, SqlMapperSupport::showSiteMapperPatterns);
    }

    // Transactions this manager runs cover only connections of the bzns source; statements on the
    // paas source are not part of them.
    @Bean
    public DataSourceTransactionManager transactionManager(DataSource bznsDataSource) {
        return new DataSourceTransactionManager(bznsDataSource);
    }

    // For db "paas" this reads paas.jdbc.url, paas.jdbc.username and paas.jdbc.password;
    // getRequiredProperty throws IllegalStateException when any is missing, which stops the
    // context from starting.
    private static DataSource dataSource(Environment env, String db) {
        return new DriverManagerDataSource(env.getRequiredProperty(db + ".jdbc.url"),
                env.getRequiredProperty(db + ".jdbc.username"), env.getRequiredProperty(db + ".jdbc.password"));
    }

    // The patterns function picks which method of each support bean applies, so one body serves
    // both databases; mapper order is the base mapper first, then each bean's patterns in list
    // order.
    private static SqlSessionFactory sqlSessionFactory(DataSource dataSource, List<SqlMapperSupport> supports,
            Function<SqlMapperSupport, String[]> patterns) throws Exception {
        PathMatchingResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();
        // List.of copies the resolved array into an immutable list, so it is wrapped in an
        // ArrayList to allow addAll below.
        List<Resource> mappers = new ArrayList<>(List.of(resolver.getResources(BASE_MAPPER)));
        for (SqlMapperSupport support : supports) {
            for (String pattern : patterns.apply(support)) {
                // Searched in every classpath root, where a folder that holds no mapper yet is no error.
                mappers.addAll(List.of(resolver.getResources(pattern.replaceFirst("^classpath:", "classpath*:"))));
            }
        }
        Configuration configuration = new Configuration();
        // A foreach in a mapper then skips a null collection instead of failing on it.
        configuration.setNullableOnForEach(true);
        // Null parameters without an explicit jdbcType are bound as SQL NULL rather than the
        // default OTHER, which some JDBC drivers reject.
        configuration.setJdbcTypeForNull(JdbcType.NULL);
        configuration.setObjectWrapperFactory(new ColumnWrapperFactory());
        SqlSessionFactoryBean factory = new SqlSessionFactoryBean();
        factory.setDataSource(dataSource);
        factory.setConfiguration(configuration);
        // Classes in these comma-separated packages can be named by their simple class name in
        // every mapper.
        factory.setTypeAliasesPackage("com.braletor.trace.model,com.braletor.tdt.model,com.braletor.school.model");
        factory.setMapperLocations(mappers.toArray(new Resource[0]));
        // getObject builds the factory on first call from the settings above, and parsing errors
        // in any mapper surface here as the thrown Exception.
        return factory.getObject();
    }

    /**
     * Maps a result column to the bean property whose column it is by NameUtil's rule; a column
     * aliased to the property name itself maps too.
     */
    private static class ColumnWrapperFactory implements ObjectWrapperFactory {

        /**
         * MyBatis asks this before its own Map and Collection checks, so returning false for those
         * keeps its map and collection wrappers; every other result object gets the bean wrapper
         * below.
         */
        @Override
        public boolean hasWrapperFor(Object object) {
            return !(object instanceof Map || object instanceof Collection);
        }

        @Override
        public ObjectWrapper getWrapperFor(MetaObject metaObject, Object object) {
            return new BeanWrapper(metaObject, object) {
                @Override
                public String findProperty(String column, boolean useCamelCaseMapping) {
                    for (String property : getSetterNames()) {
                        if (property.equalsIgnoreCase(column) || NameUtil.pojoToDbFieldName(property).equalsIgnoreCase(column)) {
                            return property;
                        }
                    }
                    return null;
                }
            };
        }
    }
}
