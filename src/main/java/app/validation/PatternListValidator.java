/*
 * Validates a trimmed string. With a non-empty rule list, each rule's regex must fully match, and
 * the first failure returns that rule's error text. Without rules, a built-in length limit and
 * name pattern apply. A null result means valid.
 */
package app.validation;

import app.form.errors.CustomError;
import app.form.errors.MiddleNameLengthInvalid;
import app.form.errors.NameInvalidInput;
import app.form.errors.ValidationResult;

import app.domain.config2.DomainNameRequirements;

import app.config5.SizeLimits;

import com.pritebex.ballysports.models.domain.Text;

import java.util.List;

import kotlin.ranges.IntRange;
import kotlin.text.Regex;

import validation.Validator;

public final class PatternListValidator implements Validator {

    public final List<DomainNameRequirements> rules;


    public PatternListValidator(List<DomainNameRequirements> rules) {
        this.rules = rules;
    }

    @Override
    public ValidationResult validate(String value) {
        List<DomainNameRequirements> rules = this.rules;
        ValidationResult result = null;
        if (rules != null && !rules.isEmpty()) {
            String trimmed = "";
            if (value != null) {
                // Strips leading and trailing whitespace runs. A null value becomes "", so the
                // rules still run.
                String stripped = (new Regex("^[\\n\\r\\t\\s]*|[\\n\\r\\t\\s]*$")).replace(value, "");
                if (stripped != null) {
                    trimmed = stripped;
                }
            }

            for (DomainNameRequirements rule : rules) {
                // A null rule, or one without a regex, fails. A null rule gives a null error text.
                if (rule != null) {
                    String contentRegex = rule.getRegex();
                    if (contentRegex != null && new Regex(contentRegex).matches(trimmed)) {
                        continue;
                    }
                }
                return new CustomError(new Text(null, rule != null ? rule.getError() : null));
            }

            IntRange range = SizeLimits.sizeRange;
        } else {
            String stripped;
            if (value != null) {
                stripped = new Regex("^[\\n\\r\\t\\s]*|[\\n\\r\\t\\s]*$").replace(value, "");
            } else {
                stripped = null;
            }

            // Null or empty passes. Length is checked first, so 51 characters give
            // MiddleNameLengthInvalid. The pattern then allows Latin letters in words joined by a
            // single -, ', space, . or ’, with one optional trailing separator: "O'Neil." passes,
            // while "Jo  Ann" and "J3" fail.
            if (stripped != null && stripped.length() != 0 && stripped.length() > 50) {
                result = new MiddleNameLengthInvalid();
            } else if (stripped != null && stripped.length() != 0
                    && !new Regex("^(?:[a-zA-Z\\u00C0-\\u024F\\u1E00-\\u1EFF]+(?:[-' .’][a-zA-Z\\u00C0-\\u024F\\u1E00-\\u1EFF]+)*[-' .’]?)?$").matches(stripped)) {
                result = new NameInvalidInput();
            } else {
                IntRange range = SizeLimits.sizeRange;
            }
        }

        return result;
    }
}
