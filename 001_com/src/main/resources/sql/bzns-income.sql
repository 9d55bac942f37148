-- The tables of income, profit and withdrawals on a site's business database (bzns).
create table t_config_mock_profit_date_weight (f_id int auto_increment primary key, f_create_date datetime(6) default now(6), f_update_date datetime(6) default now(6));
create table t_config_mock_profit_possible_price (f_id int auto_increment primary key, f_create_date datetime(6) default now(6), f_update_date datetime(6) default now(6));
create table t_config_mock_profit_user (f_id int auto_increment primary key, f_create_date datetime(6) default now(6), f_update_date datetime(6) default now(6));
create table t_config_profit_take_robot (f_id int auto_increment primary key, f_create_date datetime(6) default now(6), f_update_date datetime(6) default now(6));
create table t_income_overview (f_id int auto_increment primary key, f_create_date datetime(6) default now(6), f_update_date datetime(6) default now(6), f_user_id int, f_order_num int default 0, f_income_money int default 0);
create table t_income_profit_mock_record_detail (f_id int auto_increment primary key, f_create_date datetime(6) default now(6), f_update_date datetime(6) default now(6), f_income_user_id int, f_income_pattern varchar(32), f_income_money int, f_record_date datetime(6));
create table t_income_profit_record_detail (f_id int auto_increment primary key, f_create_date datetime(6) default now(6), f_update_date datetime(6) default now(6), f_distribute_record_id int, f_income_user_id int, f_pay_user_id int, f_goods_id int, f_income_pattern varchar(32), f_income_money int);
create table t_income_score_record_detail (f_id int auto_increment primary key, f_create_date datetime(6) default now(6), f_update_date datetime(6) default now(6), f_income_user_id int, f_score int);
create table t_income_surplus_sum (f_id int auto_increment primary key, f_create_date datetime(6) default now(6), f_update_date datetime(6) default now(6), f_user_id int, f_surplus_money int default 0);
create table t_income_user_recept_qrcode (f_id int auto_increment primary key, f_create_date datetime(6) default now(6), f_update_date datetime(6) default now(6), f_user_id int, f_pay_type varchar(255), f_delete boolean default false);
create table t_profit_ranking (f_id int auto_increment primary key, f_create_date datetime(6) default now(6), f_update_date datetime(6) default now(6));
create table t_profit_take_out_record (f_id int auto_increment primary key, f_create_date datetime(6) default now(6), f_update_date datetime(6) default now(6), f_user_id int, f_pay_status varchar(32), f_status_date datetime(6));
create table t_profit_take_out_record_workflow (f_id int auto_increment primary key, f_create_date datetime(6) default now(6), f_update_date datetime(6) default now(6));
create table t_profit_take_pay_out_record (f_id int auto_increment primary key, f_create_date datetime(6) default now(6), f_update_date datetime(6) default now(6));
create table t_site_config_take_robot (f_id int auto_increment primary key, f_create_date datetime(6) default now(6), f_update_date datetime(6) default now(6));
