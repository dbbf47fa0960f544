package extensions

import app.compliance.DomainManualRegistrationConfig
import app.compliance.DomainRegistrationItemConfig
import app.compliance.DomainRegistrationStepConfig
import com.pritebex.ballysports.models.data.compliance.api.ManualRegistrationConfig

/** The registration steps of compliance.json as the registration forms read them; null stays null. */
fun ManualRegistrationConfig?.mapManualRegistrationConfig(): DomainManualRegistrationConfig? = this?.let { config ->
    DomainManualRegistrationConfig(
        countryCode = config.countryCode,
        steps = config.steps?.map { step ->
            DomainRegistrationStepConfig(step.name, step.items?.map { DomainRegistrationItemConfig(it) })
        }
    )
}
