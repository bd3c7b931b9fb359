/*
 * Maps each GraphQL custom scalar used by the API to the Java class that holds its values, through
 * Apollo's ScalarType contract: typeName() gives the schema name and javaType() the class. Each
 * constant overrides both methods in its own body, so adding a scalar means adding one constant
 * with both overrides.
 */
package api.type;

import com.apollographql.apollo.api.ScalarType;

import java.math.BigDecimal;
import java.sql.Date;

import unnamed.CalendarDate;
import unnamed.OffsetDateTimeValue;

public enum CustomType implements ScalarType{
    OFFSETDATETIME {
        @Override
        public String typeName() {
            return "OffsetDateTime";
        }
        @Override
        public Class javaType() {
            // OffsetDateTime values are carried as OffsetDateTimeValue, not as a java.time class.
            return OffsetDateTimeValue.class;
        }
    },
    SQLDATE {
        @Override
        public String typeName() {
            return "SqlDate";
        }

        @Override
        public Class javaType() {
            // Date here is java.sql.Date, per the import, not java.util.Date.
            return Date.class;
        }
    },
    LONG {
        @Override
        public String typeName() {
            return "Long";
        }

        @Override
        public Class javaType() {
            return Long.class;
        }
    },
    LOCALDATE {
        @Override
        public String typeName() {
            return "LocalDate";
        }

        @Override
        public Class javaType() {
            return CalendarDate.class;
        }
    },
    BIGDECIMAL {
        @Override
        public String typeName() {
            return "BigDecimal"; // GraphQL type name
        }

        @Override
        public Class javaType() {
            return BigDecimal.class; // Java POJO class
        }
    },
    URL {
        @Override
        public String typeName() {
            return "URL"; // GraphQL type name
        }

        @Override
        public Class javaType() {
            // URL values have no specific Java class and are typed as Object.
            return Object.class; // Java POJO class

        }
    },
    ID {
        @Override
        public String typeName() {
            return "ID";
        }
        @Override
        public Class javaType() {
            return String.class;
        }
    }

}
