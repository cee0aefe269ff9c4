// Stand-in for com.mapbox.mapboxsdk.style.expressions.Expression (Mapbox Maps SDK 9.2.1). It keeps the
// expression the app builds; the map stand-in evaluates the few operators used in layer filters and
// feature queries (get, has, literals, comparisons, all/any, match, to-number/to-string).
package com.mapbox.mapboxsdk.style.expressions;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.mapbox.geojson.Feature;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Expression {
    private final String operator;
    private final Expression[] arguments;

    Expression() {
        operator = null;
        arguments = null;
    }

    public Expression(String operator, Expression... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    public String getOperator() {
        return operator;
    }

    public Expression[] getArguments() {
        return arguments;
    }

    public static ExpressionLiteral literal(Number number) { return new ExpressionLiteral(number); }
    public static ExpressionLiteral literal(String string) { return new ExpressionLiteral(string); }
    public static ExpressionLiteral literal(boolean bool) { return new ExpressionLiteral(bool); }
    public static ExpressionLiteral literal(Object object) { return new ExpressionLiteral(object); }

    public static Expression color(int color) {
        return new Expression("to-color", literal(String.format(java.util.Locale.US, "rgba(%d, %d, %d, %s)",
                (color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF, String.valueOf(((color >> 24) & 0xFF) / 255.0f))));
    }

    public static Expression get(String key) { return new Expression("get", literal(key)); }
    public static Expression get(Expression key) { return new Expression("get", key); }
    public static Expression has(String key) { return new Expression("has", literal(key)); }
    public static Expression has(Expression key) { return new Expression("has", key); }
    public static Expression not(Expression input) { return new Expression("!", input); }
    public static Expression eq(Expression a, Expression b) { return new Expression("==", a, b); }
    public static Expression eq(Expression a, String b) { return eq(a, literal(b)); }
    public static Expression eq(Expression a, Number b) { return eq(a, literal(b)); }
    public static Expression eq(Expression a, boolean b) { return eq(a, literal(b)); }
    public static Expression neq(Expression a, Expression b) { return new Expression("!=", a, b); }
    public static Expression neq(Expression a, String b) { return neq(a, literal(b)); }
    public static Expression neq(Expression a, Number b) { return neq(a, literal(b)); }
    public static Expression gt(Expression a, Expression b) { return new Expression(">", a, b); }
    public static Expression gt(Expression a, Number b) { return gt(a, literal(b)); }
    public static Expression gte(Expression a, Expression b) { return new Expression(">=", a, b); }
    public static Expression gte(Expression a, Number b) { return gte(a, literal(b)); }
    public static Expression lt(Expression a, Expression b) { return new Expression("<", a, b); }
    public static Expression lt(Expression a, Number b) { return lt(a, literal(b)); }
    public static Expression lte(Expression a, Expression b) { return new Expression("<=", a, b); }
    public static Expression lte(Expression a, Number b) { return lte(a, literal(b)); }
    public static Expression all(Expression... input) { return new Expression("all", input); }
    public static Expression any(Expression... input) { return new Expression("any", input); }
    public static Expression toNumber(Expression input) { return new Expression("to-number", input); }
    public static Expression toString(Expression input) { return new Expression("to-string", input); }
    public static Expression toBool(Expression input) { return new Expression("to-boolean", input); }
    public static Expression zoom() { return new Expression("zoom"); }

    public static Stop stop(Object stop, Object value) { return new Stop(stop, value); }

    public static Expression match(Expression... input) { return new Expression("match", input); }

    public static Expression match(Expression input, Expression defaultOutput, Stop... stops) {
        List<Expression> args = new ArrayList<>();
        args.add(input);
        for (Stop s : stops) {
            args.add(s.value instanceof Expression ? (Expression) s.value : literal(s.value));
            args.add(s.output instanceof Expression ? (Expression) s.output : literal(s.output));
        }
        args.add(defaultOutput);
        return new Expression("match", args.toArray(new Expression[0]));
    }

    public static Expression switchCase(Expression... input) { return new Expression("case", input); }

    public Object[] toArray() {
        List<Object> array = new ArrayList<>();
        array.add(operator);
        if (arguments != null) {
            for (Expression argument : arguments) {
                array.add(argument instanceof ExpressionLiteral ? ((ExpressionLiteral) argument).toValue() : argument.toArray());
            }
        }
        return array.toArray();
    }

    /** Value of this expression for a feature, or null where this stand-in does not know the operator. */
    public Object evaluate(Feature feature) {
        Expression[] a = arguments == null ? new Expression[0] : arguments;
        switch (operator) {
            case "get": {
                Object key = a[0].evaluate(feature);
                if (feature == null || key == null || !feature.hasProperty(key.toString())) return null;
                // JSON objects and arrays come back here as their JSON text, whereas a get in the
                // style spec yields the object or array itself.
                return fromJson(feature.getProperty(key.toString()));
            }
            case "has": {
                Object key = a[0].evaluate(feature);
                return feature != null && key != null && feature.hasProperty(key.toString());
            }
            case "!": return !Boolean.TRUE.equals(a[0].evaluate(feature));
            case "all":
                for (Expression e : a) if (!Boolean.TRUE.equals(e.evaluate(feature))) return false;
                return true;
            case "any":
                for (Expression e : a) if (Boolean.TRUE.equals(e.evaluate(feature))) return true;
                return false;
            case "to-number": {
                Object v = a[0].evaluate(feature);
                if (v instanceof Number) return ((Number) v).doubleValue();
                // Booleans reach parseDouble and give null here, whereas the style spec converts
                // true to 1 and false to 0.
                try { return v == null ? 0.0 : Double.parseDouble(v.toString()); } catch (NumberFormatException e) { return null; }
            }
            case "to-string": {
                Object v = a[0].evaluate(feature);
                if (v instanceof Double && ((Double) v) == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
                return v == null ? "" : v.toString();
            }
            case "==": return same(a[0].evaluate(feature), a[1].evaluate(feature));
            case "!=": return !same(a[0].evaluate(feature), a[1].evaluate(feature));
            case ">": case ">=": case "<": case "<=": {
                Object l = a[0].evaluate(feature), r = a[1].evaluate(feature);
                // Two strings always compare as false here, whereas the style spec orders two
                // string operands lexicographically.
                if (!(l instanceof Number) || !(r instanceof Number)) return false;
                int c = Double.compare(((Number) l).doubleValue(), ((Number) r).doubleValue());
                return operator.equals(">") ? c > 0 : operator.equals(">=") ? c >= 0 : operator.equals("<") ? c < 0 : c <= 0;
            }
            case "match": {
                Object in = a[0].evaluate(feature);
                for (int i = 1; i + 1 < a.length; i += 2) {
                    if (same(in, a[i].evaluate(feature))) return a[i + 1].evaluate(feature);
                }
                return a[a.length - 1].evaluate(feature);
            }
            default:
                return null;
        }
    }

    private static boolean same(Object l, Object r) {
        if (l instanceof Number && r instanceof Number) return ((Number) l).doubleValue() == ((Number) r).doubleValue();
        return l == null ? r == null : l.equals(r);
    }

    private static Object fromJson(JsonElement element) {
        if (element == null || element.isJsonNull()) return null;
        if (element.isJsonPrimitive()) {
            JsonPrimitive p = element.getAsJsonPrimitive();
            if (p.isBoolean()) return p.getAsBoolean();
            if (p.isNumber()) return p.getAsDouble();
            return p.getAsString();
        }
        return element.toString();
    }

    @Override
    public String toString() {
        return Arrays.deepToString(toArray());
    }

    public static class ExpressionLiteral extends Expression {
        protected Object literal;

        public ExpressionLiteral(Object object) {
            super("literal");
            this.literal = object;
        }

        public Object toValue() {
            return literal;
        }

        @Override
        public Object evaluate(Feature feature) {
            if (literal instanceof Number) return ((Number) literal).doubleValue();
            return literal;
        }

        @Override
        public Object[] toArray() {
            return new Object[]{"literal", literal};
        }

        @Override
        public String toString() {
            return String.valueOf(literal);
        }
    }

    public static class Stop {
        private final Object value;
        private final Object output;

        public Stop(Object value, Object output) {
            this.value = value;
            this.output = output;
        }
    }
}
