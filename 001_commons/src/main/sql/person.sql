-- The person schema, with just the columns that BeanUtils reads, joins or filters on.
create database if not exists person;
use person;

create table if not exists pert_company (
  id   int not null primary key,
  name varchar(100)
);

create table if not exists pert_contact (
  id           int not null primary key,
  oracle_id    varchar(30),
  last_name    varchar(50),
  first_name   varchar(50),
  title        varchar(50),
  division     varchar(50),
  company_id   int,
  date_deleted datetime
);

create table if not exists pert_country (
  id   int not null primary key,
  name varchar(50)
);

create table if not exists pert_address_type (
  id          int not null primary key,
  description varchar(50)
);

create table if not exists pert_address (
  contact_id      int not null,
  address_type_id int not null,
  address         varchar(100),
  city            varchar(50),
  state           varchar(30),
  zip             varchar(10),
  zipplus4        varchar(4),
  country_id      int,
  display         int
);

create table if not exists pert_email_type (
  id          int not null primary key,
  description varchar(50)
);

create table if not exists pert_email (
  contact_id    int not null,
  email_type_id int not null,
  email_address varchar(100),
  display       int
);

create table if not exists pert_phone_type (
  id          int not null primary key,
  description varchar(50)
);

create table if not exists pert_phone (
  contact_id        int not null,
  phone_type_id     int not null,
  area_code         varchar(3),
  prefix            varchar(3),
  suffix            varchar(4),
  additional_number varchar(10),
  display           int
);
