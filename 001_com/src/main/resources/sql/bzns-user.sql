-- The users, staff access, help records and weixin client tables of 001_com on a site's business database (bzns).
create table t_access_permission (f_id int auto_increment primary key, f_create_date datetime(6) default now(6), f_update_date datetime(6) default now(6));
create table t_access_role (f_id int auto_increment primary key, f_create_date datetime(6) default now(6), f_update_date datetime(6) default now(6));
create table t_access_staff (f_id int auto_increment primary key, f_create_date datetime(6) default now(6), f_update_date datetime(6) default now(6), f_user_id int);
create table t_access_role_permission (f_id int auto_increment primary key, f_create_date datetime(6) default now(6), f_update_date datetime(6) default now(6), f_role_id int, f_permission_id int, f_opt_id int);
create table t_access_staff_permission (f_id int auto_increment primary key, f_create_date datetime(6) default now(6), f_update_date datetime(6) default now(6), f_staff_id int, f_permission_id int, f_opt_id int);
create table t_access_staff_role (f_id int auto_increment primary key, f_create_date datetime(6) default now(6), f_update_date datetime(6) default now(6), f_staff_id int, f_role_id int, f_opt_id int);
create table t_help_delay_deposit (f_id int auto_increment primary key, f_create_date datetime(6) default now(6), f_update_date datetime(6) default now(6));
create table t_help_deposit_ask_answer (f_id int auto_increment primary key, f_create_date datetime(6) default now(6), f_update_date datetime(6) default now(6));
create table t_help_user_system_feedback (f_id int auto_increment primary key, f_create_date datetime(6) default now(6), f_update_date datetime(6) default now(6));
create table t_user_action (f_id int auto_increment primary key, f_create_date datetime(6) default now(6), f_update_date datetime(6) default now(6), f_user_id int);
create table t_user_detail (f_id int auto_increment primary key, f_create_date datetime(6) default now(6), f_update_date datetime(6) default now(6), f_user_id int, f_nick varchar(255), f_sign varchar(255));
create table t_user_key_attr (f_id int auto_increment primary key, f_create_date datetime(6) default now(6), f_update_date datetime(6) default now(6), f_phone varchar(255), f_member_no bigint, f_master_user_id int, f_common_user_id int);
create table t_user_wx_info (f_id int auto_increment primary key, f_create_date datetime(6) default now(6), f_update_date datetime(6) default now(6), f_appid varchar(255), f_openid varchar(255), f_user_id int, f_sub_status boolean);
create table t_trace_auth_weixin_client_mapper (f_id int auto_increment primary key, f_create_date datetime(6) default now(6), f_update_date datetime(6) default now(6), f_client_id varchar(255));
create table t_trace_user_weixin_merge_todo_task (f_id int auto_increment primary key, f_create_date datetime(6) default now(6), f_update_date datetime(6) default now(6));
