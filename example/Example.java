/*
 * Opens a Spring context from MybatisDaoConfig and writes a course, two access links for it and a
 * site alias through their DAOs, printing what the reads give back. After the context closes, it
 * hands a signed WeChat text notice straight to an in-process controller and prints the reply. The
 * database part and the notice part share nothing, so either can be run or changed alone.
 */
import com.braletor.framework.model.dao.mybatis.MybatisDaoConfig;
import com.braletor.framework.third.weixin.notice.server.geteway.AbstractWeixinNoticeController;
import com.braletor.framework.third.weixin.notice.server.handler.SimpleWeixinServerNoticeHandler;
import com.braletor.framework.third.weixin.notice.server.handler.WeixinServerNoticeHandler;
import com.braletor.school.model.dbto.CourseDbto;
import com.braletor.school.model.dbto.StudyAccessLizhiDbto;
import com.braletor.school.model.dto.StockSurplusDto;
import com.braletor.trace.model.dbto.SiteDomainAliasDbto;
import com.brirara.study.dao.CourseDao;
import com.brirara.study.dao.StudyAccessLizhiDao;
import com.brirara.study.daop.SiteDomainAliasDao;
import com.brirara.study.model.wxntc.TextNotice;
import com.brirara.study.model.wxntc.WeixinAskMsg;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Starts the library on the local MariaDB, stores rows through three DAOs and prints what comes
 * back, then answers a WeChat notice. Run by ./run.sh example.
 */
public class Example {

    /** A site's notice endpoint, with the token "token": echoes text messages; every openid is known. */
    static class NoticeController extends AbstractWeixinNoticeController {
        @Override
        protected WeixinServerNoticeHandler getWeixinServerNoticeHandler() {
            // Builds a new handler on each call; only text notices are overridden, and the reply
            // content is the received text after the fixed prefix, so the notice in main is
            // answered with its own 你好 behind that prefix.
            return new SimpleWeixinServerNoticeHandler() {
                @Override
                protected void handleText(TextNotice textNotice, WeixinAskMsg weixinAskMsg) {
                    weixinAskMsg.setContent("收到: " + textNotice.getContent());
                }
            };
        }

        @Override
        protected Integer sureOpenid(String appid, String openid) { return 1; }

        /**
         * Passes the account through unchanged.
         */
        @Override
        protected String handleWeixinAccount(String account) { return account; }

        /**
         * The signature in main was computed with this token, so changing one without the other
         * makes that signature stale.
         */
        @Override
        protected String getNoticeToken() { return "token"; }
    }

    public static void main(String[] args) {
        // Try-with-resources closes the context at the end of this block; nothing after it uses a
        // bean from the context.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(MybatisDaoConfig.class)) {
            CourseDao courses = context.getBean(CourseDao.class);
            CourseDbto course = new CourseDbto();
            course.setMultiContent("第一课");
            // Later calls use the id that insert is expected to fill into the Dbto; after the
            // update the printed content should read "第一课: 入门".
            courses.insert(course);
            courses.updateMultiContentById(course.getId(), "第一课: 入门");
            System.out.println("course " + course.getId() + " read back: " + courses.selectById(course.getId()).getMultiContent());

            StudyAccessLizhiDao links = context.getBean(StudyAccessLizhiDao.class);
            // Two links for the same course, so that one can be marked used and one stays idle.
            for (String link : new String[] {"https://example.com/a", "https://example.com/b"}) {
                StudyAccessLizhiDbto access = new StudyAccessLizhiDbto();
                access.setCourseId(course.getId());
                access.setAccessLink(link);
                links.insert(access);
            }
            // Asks for at most one idle link of this course; get(0) relies on the two links
            // inserted just above, and the chosen link is marked used before the counts are read.
            links.updateToUsed(links.selectOldIdleLimit(course.getId(), 1).get(0).getId());
            StockSurplusDto stock = links.selectCourseSurplus(course.getId());
            System.out.println("course " + course.getId() + " access links: total " + stock.getTotal()
                    + ", surplus " + stock.getSurplus() + ", used " + stock.getUsed());

            SiteDomainAliasDao aliases = context.getBean(SiteDomainAliasDao.class);
            SiteDomainAliasDbto alias = new SiteDomainAliasDbto();
            alias.setAliasDomain("shop.example.com");
            // Unlike the test's random alias, this one is fixed, so each run inserts the same
            // alias again.
            aliases.insert(alias);
            System.out.println("site alias shop.example.com read back: id " + aliases.selectByAlias("shop.example.com").getId());
        }
        // A plain text notice; its Content 你好 is what handleText receives.
        String notice = "<xml><ToUserName><![CDATA[gh_shop]]></ToUserName><FromUserName><![CDATA[o_user1]]></FromUserName>"
                + "<CreateTime>1700000000</CreateTime><MsgType><![CDATA[text]]></MsgType><Content><![CDATA[你好]]></Content><MsgId>1</MsgId></xml>";
        // WeChat's signature of this timestamp and nonce: the SHA-1 of "1700000000", "n" and the token, sorted and joined
        String signature = "7d93e282c6883960fb2ef351a52790f7007fe79d";
        // The timestamp "1700000000" and nonce "n" passed here must be the ones the signature was
        // computed from; the second argument is null and no HTTP server is involved.
        System.out.println("reply to a WeChat text notice:\n" + new NoticeController().weixin(signature, null, "1700000000", "n", notice));
    }
}
