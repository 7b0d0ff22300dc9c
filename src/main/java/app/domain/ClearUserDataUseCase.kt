package app.domain

/** Signs the user out on the gateway (svod/accounts/logout) before their data is cleared here. */
class ClearUserDataUseCase(private val gateway: GatewayClient) {
    suspend operator fun invoke(): Result<Unit> = runCatching { gateway.post("svod/accounts/logout"); Unit }
}
