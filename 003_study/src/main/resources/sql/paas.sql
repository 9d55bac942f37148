-- The tables of 003_study on the platform's database (paas).
create table t_site (f_id int auto_increment primary key, f_create_date datetime(6) default now(6), f_update_date datetime(6) default now(6));
create table t_site_database_connect (f_id int auto_increment primary key, f_create_date datetime(6) default now(6), f_update_date datetime(6) default now(6));
create table t_site_domain_alias (f_id int auto_increment primary key, f_create_date datetime(6) default now(6), f_update_date datetime(6) default now(6), f_alias_domain varchar(255));
create table t_site_system_config (f_id int auto_increment primary key, f_create_date datetime(6) default now(6), f_update_date datetime(6) default now(6), f_site_id int);
create table t_site_tdt_paas_access (f_id int auto_increment primary key, f_create_date datetime(6) default now(6), f_update_date datetime(6) default now(6));
create table t_site_wxpay_access (f_id int auto_increment primary key, f_create_date datetime(6) default now(6), f_update_date datetime(6) default now(6), f_site_id int, f_appid varchar(255));
