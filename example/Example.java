import com.braletor.framework.model.dao.mybatis.MybatisDaoConfig;
import com.braletor.school.model.dbto.CourseDbto;
import com.braletor.school.model.dbto.StudyAccessLizhiDbto;
import com.braletor.school.model.dto.StockSurplusDto;
import com.braletor.trace.model.dbto.SiteDomainAliasDbto;
import com.brirara.study.dao.CourseDao;
import com.brirara.study.dao.StudyAccessLizhiDao;
import com.brirara.study.daop.SiteDomainAliasDao;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Starts the library on the local MariaDB, stores rows through three DAOs and prints what comes
 * back. Run by ./run.sh example.
 */
public class Example {

    public static void main(String[] args) {
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(MybatisDaoConfig.class)) {
            CourseDao courses = context.getBean(CourseDao.class);
            CourseDbto course = new CourseDbto();
            course.setMultiContent("第一课");
            courses.insert(course);
            courses.updateMultiContentById(course.getId(), "第一课: 入门");
            System.out.println("course " + course.getId() + " read back: " + courses.selectById(course.getId()).getMultiContent());

            StudyAccessLizhiDao links = context.getBean(StudyAccessLizhiDao.class);
            for (String link : new String[] {"https://example.com/a", "https://example.com/b"}) {
                StudyAccessLizhiDbto access = new StudyAccessLizhiDbto();
                access.setCourseId(course.getId());
                access.setAccessLink(link);
                links.insert(access);
            }
            links.updateToUsed(links.selectOldIdleLimit(course.getId(), 1).get(0).getId());
            StockSurplusDto stock = links.selectCourseSurplus(course.getId());
            System.out.println("course " + course.getId() + " access links: total " + stock.getTotal()
                    + ", surplus " + stock.getSurplus() + ", used " + stock.getUsed());

            SiteDomainAliasDao aliases = context.getBean(SiteDomainAliasDao.class);
            SiteDomainAliasDbto alias = new SiteDomainAliasDbto();
            alias.setAliasDomain("shop.example.com");
            aliases.insert(alias);
            System.out.println("site alias shop.example.com read back: id " + aliases.selectByAlias("shop.example.com").getId());
        }
    }
}
